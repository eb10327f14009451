/*
 * Builds the sign-in client. buildClient casts the options key to AuthKey, so any other key type
 * raises ClassCastException. It then passes the client settings into SignInClientImpl twice: as
 * they are, and converted to a Bundle.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import app.api.ApiDescriptor;
import app.apicall.ConnectionListener;
import app.apicall.FailureListener;
import app.parcel.ClientSettings;

import com.google.android.gms.signin.internal.SignInClientImpl;

public final class ClientBuilder extends ApiDescriptor.ClientFactory {
    @Override
    public final ApiDescriptor.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object key, ConnectionListener connectionCallbacks, FailureListener connectionFailedListener) {
        AuthKey authKey = (AuthKey) key;
        return new SignInClientImpl(context, looper, clientSettings, SignInClientImpl.createBundleFromClientSettings(clientSettings), connectionCallbacks, connectionFailedListener);
    }
}
