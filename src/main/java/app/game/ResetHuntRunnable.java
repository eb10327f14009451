/*
 * Finishes the hunt intro on the UI thread: hides the countdown label and intro image, shows the
 * target, and places it.
 */
package app.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdara.firetap.ActivityCaccia;

public final class ResetHuntRunnable implements Runnable {
  public final IntroCountdownTimer timer;
  public final TextView view;
  public final ImageView image;

  public ResetHuntRunnable(IntroCountdownTimer timer, TextView view, ImageView image) {
    this.timer = timer;
    this.view = view;
    this.image = image;
  }

  @Override
  public final void run() {
    view.setVisibility(View.GONE);
    image.setVisibility(View.GONE);
    timer.activity.target.setVisibility(View.VISIBLE);
    ActivityCaccia activity = timer.activity;
    activity.showTutorial = false;
    // Dropping the timer reference and clearing showTutorial mark the intro as done before
    // placeTarget runs.
    activity.countdownTimer = null;
    activity.placeTarget();
  }
}
