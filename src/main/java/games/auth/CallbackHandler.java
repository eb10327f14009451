/*
 * An Android Handler bound to the given Looper, with no message handling of its own.
 */
package games.auth;

import android.os.Handler;
import android.os.Looper;

public final class CallbackHandler extends Handler {
    public CallbackHandler(final Looper looper) {
        super(looper);
    }
}
