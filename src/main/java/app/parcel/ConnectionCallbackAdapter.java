package app.parcel;

import android.os.Bundle;

import app.parcel.b_2;

/**
 * Forwards only the suspension cause; the Bundle given to a is dropped and delegate.t1() takes no
 * arguments.
 */
public final class ConnectionCallbackAdapter implements b_2.a_2 {
    public final a3.e delegate;

    public ConnectionCallbackAdapter(a3.e delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void G(int cause) {
        delegate.G(cause);
    }

    @Override
    public final void a(Bundle bundle) {
        delegate.t1();
    }
}
