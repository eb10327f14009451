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

    /** Event names. */
    public static final class Event {
        public static final String SELECT_CONTENT = "select_content";
    }

    /** Logs an event with its parameters. */
    public void logEvent(final String name, final Bundle parameters) {
        // No length limits are checked here, unlike Firebase Analytics, which drops or truncates
        // over-long event names and parameter values.
        StringBuilder line = new StringBuilder(name);
        for (String key : parameters.keySet()) line.append(' ').append(key).append('=').append(parameters.get(key));
        Log.i("FirebaseAnalytics", line.toString());
    }
}
