package app.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Status;

import app.apicall.ApiCall;
import app.apicall.ConnectionListener;
import app.apicall.FailureListener;
import app.parcel.ClientSettings;
import app.tasks.Operation;
import app.tasks.OperationSource;

/**
 * A client of one API: each call builds the API's client, connects it, runs the call once it is
 * connected and disconnects when the call's Operation completes.
 */
public abstract class ApiClientBase {
    /** Status code of a connection that was suspended before the call completed. */
    public static final int CONNECTION_SUSPENDED = 20;

    public static final class Config {
        public static final Config DEFAULT = new Config();
    }

    public final Context context;
    public final ApiDescriptor api;
    public final ApiDescriptor.Options options;
    public final Config config;

    public ApiClientBase(final Context context, final ApiDescriptor api, final ApiDescriptor.Options options, final Config config) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.config = config;
    }

    public ClientSettings.Builder createSettingsBuilder() {
        ClientSettings.Builder builder = new ClientSettings.Builder();
        builder.packageName = context.getPackageName();
        return builder;
    }

    public final ApiDescriptor.Client buildClient(final ConnectionListener connectionListener, final FailureListener failureListener) {
        return api.factory.buildClient(context, Looper.getMainLooper(), createSettingsBuilder().build(), options,
                connectionListener, failureListener);
    }

    /** Runs the call on a connected client; mode says whether it may show UI (2) or not (1). */
    public final Operation execute(final int mode, final ApiCall call) {
        final OperationSource source = new OperationSource();
        final ApiDescriptor.Client[] client = new ApiDescriptor.Client[1];
        client[0] = buildClient(new ConnectionListener() {
            @Override
            public void onConnected() {
                call.call.run(client[0], source);
            }

            @Override
            public void onConnectionSuspended(final int cause) {
                source.setException(new StatusException(new Status(CONNECTION_SUSPENDED)));
            }
        }, status -> source.setException(new StatusException(status)));
        source.operation.addOnCompleteListener(done -> client[0].disconnect());
        client[0].connect();
        return source.operation;
    }
}
