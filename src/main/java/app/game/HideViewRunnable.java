/*
 * Hides the blink label and asks the hunt activity to place a new target, ending the post-hit
 * pause started by BlinkCountdownTimer.
 */
package app.game;

import android.view.View;
import android.widget.TextView;

public final class HideViewRunnable implements Runnable {
  public final BlinkCountdownTimer timer;
  public final TextView label;

  public HideViewRunnable(BlinkCountdownTimer timer, TextView label) {
    this.timer = timer;
    this.label = label;
  }

  @Override
  public final void run() {
    label.setVisibility(View.GONE);
    timer.huntActivity.placeTarget();
  }
}
