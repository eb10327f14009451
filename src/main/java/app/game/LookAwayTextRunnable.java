/*
 * Sets the intro label to the look-away string with the seconds left, run on the UI thread for
 * IntroCountdownTimer.
 */
package app.game;

import android.widget.TextView;

import com.ixdara.firetap.R;

public final class LookAwayTextRunnable implements Runnable {
  public final IntroCountdownTimer timer;
  public final TextView label;
  public final long millis;

  public LookAwayTextRunnable(IntroCountdownTimer timer, TextView label, long millis) {
    this.timer = timer;
    this.label = label;
    this.millis = millis;
  }

  @Override
  public final void run() {
    // Integer division floors the seconds, e.g. 2987 ms left shows 2.
    label.setText(timer.activity.getResources().getString(R.string.lookaway, millis / 1000));
  }
}
