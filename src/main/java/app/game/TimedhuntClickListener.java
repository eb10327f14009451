/*
 * Opens the timed hunt screen from Home on a click, after logging a SELECT_CONTENT analytics event
 * that carries the timed hunt count kept in the stored preferences.
 */
package app.game;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.ixdara.firetap.ActivityTimedhunt;
import com.ixdara.firetap.Home;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class TimedhuntClickListener implements View.OnClickListener {

    public final Home home;

    public final SharedPreferences prefs;

    public final FirebaseAnalytics analytics;

    public TimedhuntClickListener(Home home, SharedPreferences prefs, FirebaseAnalytics analytics) {
        this.home = home;
        this.prefs = prefs;
        this.analytics = analytics;
    }

    @Override
    public final void onClick(View view) {
        // Logs the stored time_times count as "value" (0 if never stored) with item_name
        // "timedhunt" through analytics.logEvent. Only then does it start ActivityTimedhunt.
        Bundle bundle = new Bundle();
        // This listener only reads time_times and never changes it.
        bundle.putInt("value", prefs.getInt("time_times", 0));
        bundle.putString("item_name", "timedhunt");
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        // The intent is built on the application context, but it is launched through home, an
        // activity, so the new screen joins home's task.
        Intent intent = new Intent(home.getApplicationContext(), ActivityTimedhunt.class);
        home.startActivity(intent);
    }
}
