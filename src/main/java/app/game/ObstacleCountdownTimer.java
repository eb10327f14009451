/*
 * Drives the three-second countdown on the obstacle screen: each tick posts the label text, and
 * the finish posts ObstacleEndRunnable to start the obstacles.
 */
package app.game;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.ixdara.firetap.ActivityOstacoli;

public final class ObstacleCountdownTimer extends CountDownTimer {
  public final ActivityOstacoli activity;
  public final TextView label;

  public ObstacleCountdownTimer(ActivityOstacoli activity, TextView label) {
    // 3000 ms total with a tick every 1000 ms; the label change happens in the posted runnables.
    super(3000, 1000);
    this.activity = activity;
    this.label = label;
  }

  @Override
  public final void onTick(long millis) {
    activity.runOnUiThread(new ObstacleCountdownRunnable(this, label, millis));
  }

  @Override
  public final void onFinish() {
    activity.runOnUiThread(new ObstacleEndRunnable(this, label));
  }
}
