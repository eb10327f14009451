/*
 * Stand-in for Firebase Analytics: records each event in the log under the tag FirebaseAnalytics
 * instead of sending it. Written for this project.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(final Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /** Logs a select_content event with its parameters. */
    public void a(final Bundle parameters) {
        StringBuilder line = new StringBuilder("select_content");
        for (String key : parameters.keySet()) line.append(' ').append(key).append('=').append(parameters.get(key));
        Log.i("FirebaseAnalytics", line.toString());
    }
}
