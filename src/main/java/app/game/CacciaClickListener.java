/*
 * Opens the hunt screen from Home on a click, after logging a SELECT_CONTENT analytics event that
 * carries the hunt count kept in the stored preferences.
 */
package app.game;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.ixdara.firetap.ActivityCaccia;
import com.ixdara.firetap.Home;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class CacciaClickListener implements View.OnClickListener {
    public final Home home;
    public final SharedPreferences prefs;
    public final FirebaseAnalytics analytics;

    public CacciaClickListener(final Home home, final SharedPreferences prefs, final FirebaseAnalytics analytics) {
        this.home = home;
        this.prefs = prefs;
        this.analytics = analytics;
    }

    @Override
    public final void onClick(View view) {
        // Logs the stored hunt_times count as "value" (0 if never stored) with item_name "hunt"
        // through analytics.logEvent. Only then does it start ActivityCaccia.
        final Bundle bundle = new Bundle();
        // This listener only reads hunt_times and never changes it.
        bundle.putInt("value", this.prefs.getInt("hunt_times", 0));
        bundle.putString("item_name", "hunt");
        this.analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        // The intent is built on the application context, but it is launched through home, an
        // activity, so the new screen joins home's task.
        final Intent intent = new Intent(this.home.getApplicationContext(), ActivityCaccia.class);
        this.home.startActivity(intent);
    }
}
