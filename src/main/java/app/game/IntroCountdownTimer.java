/*
 * Counts down three seconds before a hunt starts, posting a look-away message each second and, at
 * the end, a ResetHuntRunnable that hides the intro views and shows the first target.
 */
package app.game;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdara.firetap.ActivityCaccia;

public final class IntroCountdownTimer extends CountDownTimer {
  public final ActivityCaccia activity;
  public final TextView label;
  public final ImageView image;

  public IntroCountdownTimer(ActivityCaccia activity, TextView label, ImageView image) {
    // 3000 ms total with a tick each 1000 ms; onTick passes the remaining milliseconds to the
    // label text.
    super(3000, 1000);
    this.activity = activity;
    this.label = label;
    this.image = image;
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    activity.runOnUiThread(new LookAwayTextRunnable(this, label, millisUntilFinished));
  }

  @Override
  public final void onFinish() {
    activity.runOnUiThread(new ResetHuntRunnable(this, label, image));
  }
}
