/*
 * Ends the obstacle countdown on the UI thread: hides the label, marks the countdown as over and
 * spawns the first obstacle.
 */
package app.game;

import android.view.View;
import android.widget.TextView;

import com.ixdara.firetap.ActivityOstacoli;

public final class ObstacleEndRunnable implements Runnable {
  public final ObstacleCountdownTimer countdown;
  public final TextView label;

  public ObstacleEndRunnable(ObstacleCountdownTimer countdown, TextView label) {
    this.countdown = countdown;
    this.label = label;
  }

  @Override
  public final void run() {
    label.setVisibility(View.GONE);
    ActivityOstacoli activity = countdown.activity;
    // The flag is cleared before spawnObstacle so the activity no longer counts as showing the
    // countdown when the obstacle appears.
    activity.showCountdown = false;
    activity.spawnObstacle();
  }
}
