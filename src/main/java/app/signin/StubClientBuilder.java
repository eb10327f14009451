/*
 * buildClient first casts the key to StubKey, raising ClassCastException for any other type, and
 * otherwise ends by throwing a NullPointerException, so it never returns a client.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import app.api.ApiDescriptor;
import app.apicall.ConnectionListener;
import app.apicall.FailureListener;
import app.parcel.ClientSettings;

public final class StubClientBuilder extends ApiDescriptor.ClientFactory {
    @Override
    public final ApiDescriptor.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object key, ConnectionListener connectionCallbacks, FailureListener connectionFailedListener) {
        StubKey stubKey = (StubKey) key;
        throw null;
    }
}
