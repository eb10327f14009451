package app.parcel;

import android.os.Bundle;

import app.apicall.ConnectionListener;

/**
 * Forwards only the suspension cause; the Bundle given to onConnected is dropped and
 * delegate.onConnected() takes no arguments.
 */
public final class ConnectionCallbackAdapter implements ServiceClient.ConnectionCallbacks {
    public final ConnectionListener delegate;

    public ConnectionCallbackAdapter(ConnectionListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        delegate.onConnectionSuspended(cause);
    }

    @Override
    public final void onConnected(Bundle bundle) {
        delegate.onConnected();
    }
}
