/*
 * Handles the stats button on the home screen. It logs an analytics select-content event and then
 * starts the Stats activity with the application context.
 */
package app.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixdara.firetap.Home;
import com.ixdara.firetap.Stats;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class StatsButtonListener implements View.OnClickListener {
  public final Home home;
  public final FirebaseAnalytics analytics;

  public StatsButtonListener(Home home, FirebaseAnalytics analytics) {
    this.home = home;
    this.analytics = analytics;
  }

  /**
   * The bundle carries value 1 and item name "stats" and goes to analytics.logEvent before the Stats
   * activity starts.
   */
  @Override
  public final void onClick(View ignoredView) {
    Bundle bundle = new Bundle();
    bundle.putInt("value", 1);
    bundle.putString("item_name", "stats");
    analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    home.startActivity(new Intent(home.getApplicationContext(), Stats.class));
  }
}
