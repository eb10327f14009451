/*
 * Blinks a label on the hunt screen after a hit, then clears the hit flag and hands off to
 * HideViewRunnable, which hides the label and places the next target.
 */
package app.game;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.ixdara.firetap.ActivityCaccia;

public final class BlinkCountdownTimer extends CountDownTimer {
  public final ActivityCaccia huntActivity;
  public final TextView blinkView;

  public BlinkCountdownTimer(ActivityCaccia huntActivity, TextView blinkView) {
    // Runs for 3000 ms with a tick every 500 ms, so the label's visibility flips on each tick for
    // about three seconds.
    super(3000, 500);
    this.huntActivity = huntActivity;
    this.blinkView = blinkView;
  }

  @Override
  public final void onTick(long ignoredMillisUntilFinished) {
    blinkView.setVisibility(blinkView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }

  @Override
  public final void onFinish() {
    // Clearing hitFlag lets HuntTouchListener record a hit again once the next target is up.
    huntActivity.hitFlag = false;
    huntActivity.runOnUiThread(new HideViewRunnable(this, blinkView));
  }
}
