package app.signin;

import android.content.Context;
import android.os.Looper;

import app.parcel.c_2;

public final class ClientBuilder extends z2.a_2.a_3 {
    @Override
    public final z2.a_2.e b(Context context, Looper looper, c_2 clientSettings, Object key, z2.e.a_2 connectionCallbacks, z2.e.b_2 connectionFailedListener) {
        // The key must be an AuthKey; any other type throws ClassCastException before the client
        // is built.
        AuthKey authKey = (AuthKey) key;
        return new d4.a_2(context, looper, clientSettings, d4.a_2.J(clientSettings), connectionCallbacks, connectionFailedListener);
    }
}
