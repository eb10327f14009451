/*
 * Writes the look-away countdown text on the obstacle screen, posted to the UI thread each second
 * by ObstacleCountdownTimer.
 */
package app.game;

import android.widget.TextView;

import com.ixdara.firetap.R;

public final class ObstacleCountdownRunnable implements Runnable {
  public final ObstacleCountdownTimer countdown;
  public final TextView label;
  public final long millis;

  public ObstacleCountdownRunnable(ObstacleCountdownTimer countdown, TextView label, long millis) {
    this.countdown = countdown;
    this.label = label;
    this.millis = millis;
  }

  @Override
  public final void run() {
    // millis / 1000 floors to whole seconds, so 1999 ms remaining displays as 1.
    label.setText(countdown.activity.getResources().getString(R.string.lookaway, millis / 1000));
  }
}
