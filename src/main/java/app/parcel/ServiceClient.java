package app.parcel;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.api.Status;

import app.apicall.FailureListener;

/**
 * Base of the service clients: binds to the service that answers startServiceAction() in the
 * Play services package and reports connection and suspension through its ConnectionCallbacks.
 */
public abstract class ServiceClient implements ServiceConnection {
    public static final String SERVICE_PACKAGE = "com.google.android.gms";
    /** The status code of a service that cannot be bound. */
    public static final int SERVICE_MISSING = 1;

    public interface ConnectionCallbacks {
        int CAUSE_SERVICE_DISCONNECTED = 1;

        void onConnectionSuspended(int cause);

        void onConnected(Bundle connectionHint);
    }

    public final Context context;
    public final ConnectionCallbacks callbacks;
    public final FailureListener failureListener;
    public IBinder service;

    public ServiceClient(final Context context, final ConnectionCallbacks callbacks, final FailureListener failureListener) {
        this.context = context;
        this.callbacks = callbacks;
        this.failureListener = failureListener;
    }

    public abstract String startServiceAction();

    public final void connect() {
        Intent intent = new Intent(startServiceAction()).setPackage(SERVICE_PACKAGE);
        if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
            failureListener.onConnectionFailed(new Status(SERVICE_MISSING));
        }
    }

    public final void disconnect() {
        if (service != null) context.unbindService(this);
        service = null;
    }

    @Override
    public final void onServiceConnected(final ComponentName name, final IBinder binder) {
        service = binder;
        callbacks.onConnected(null);
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name) {
        service = null;
        callbacks.onConnectionSuspended(ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED);
    }
}
