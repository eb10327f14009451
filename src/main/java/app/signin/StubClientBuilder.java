package app.signin;

import android.content.Context;
import android.os.Looper;

import app.parcel.c_2;

public final class StubClientBuilder extends z2.a_2.a_3 {
    @Override
    public final z2.a_2.e b(Context context, Looper looper, c_2 clientSettings, Object key, z2.e.a_2 connectionCallbacks, z2.e.b_2 connectionFailedListener) {
        // The key must be a StubKey; every call then throws NullPointerException.
        StubKey stubKey = (StubKey) key;
        throw null;
    }
}
