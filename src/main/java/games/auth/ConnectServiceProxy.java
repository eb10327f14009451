package games.auth;

import android.os.IBinder;

/**
 * Proxy for the games connect service; every request carries this descriptor.
 */
public final class ConnectServiceProxy extends RemoteServiceProxy
{
    public ConnectServiceProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.games.internal.connect.IGamesConnectService");
    }
}
