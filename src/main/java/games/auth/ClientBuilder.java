/*
 * The API descriptor uses this factory to create clients: each call builds a ConnectServiceClient
 * from the context, looper, settings and listeners it is given.
 */
package games.auth;

import android.content.Context;
import android.os.Looper;

import app.api.ApiDescriptor;
import app.apicall.ConnectionListener;
import app.apicall.FailureListener;
import app.parcel.ClientSettings;

public final class ClientBuilder extends ApiDescriptor.ClientFactory {
    @Override
    public final ApiDescriptor.Client buildClient(final Context context, final Looper looper, final ClientSettings client, final Object options, final ConnectionListener connectionListener, final FailureListener failureListener) {
        // The options must be a ClientOptions or null; any other type throws ClassCastException
        // here.
        return new ConnectServiceClient(context, looper, client, (ClientOptions) options, connectionListener, failureListener);
    }
}
