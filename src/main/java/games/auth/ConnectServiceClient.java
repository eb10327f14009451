/*
 * Connects to the games connect service through the ServiceClient base, which gets the intent
 * action from startServiceAction. The bound service is wrapped in a ConnectServiceProxy on
 * request.
 */
package games.auth;

import android.content.Context;
import android.os.Looper;

import app.api.ApiDescriptor;
import app.apicall.ConnectionListener;
import app.apicall.FailureListener;
import app.parcel.ClientSettings;
import app.parcel.ConnectionCallbackAdapter;
import app.parcel.ServiceClient;

/** Client of the games connect service in Play services. */
public final class ConnectServiceClient extends ServiceClient implements ApiDescriptor.Client {
    public static final String ACTION = "com.google.android.gms.games.internal.connect.service.START";

    public final ClientSettings settings;
    public final ClientOptions options;

    public ConnectServiceClient(final Context context, final Looper looper, final ClientSettings settings, final ClientOptions options,
            final ConnectionListener connectionListener, final FailureListener failureListener) {
        // The adapter turns the base's connected callback, which carries a Bundle, into the
        // listener's plain onConnected, and passes suspension causes through unchanged.
        super(context, new ConnectionCallbackAdapter(connectionListener), failureListener);
        this.settings = settings;
        this.options = options;
    }

    @Override
    public final String startServiceAction() {
        return ACTION;
    }

    public final ConnectServiceProxy getService() {
        // A new proxy on every call, over the base's current service field.
        return new ConnectServiceProxy(service);
    }
}
