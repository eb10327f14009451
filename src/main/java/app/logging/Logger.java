package app.logging;

import android.util.Log;

public final class Logger {
    public static void log(final String tag, final String message) {
        Log.d(tag, message);
    }

    public static void logFailure(final String tag, final String message, final Throwable error) {
        Log.w(tag, message, error);
    }
}
