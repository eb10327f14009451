/*
 * Adds an image view to the obstacle activity's container when run, so the view change can be
 * posted to the UI thread from a background loop.
 */
package app.game;

import android.widget.ImageView;

import com.ixdara.firetap.ActivityOstacoli;

public final class AddViewRunnable implements Runnable {
  public final ActivityOstacoli activity;
  public final ImageView image;

  public AddViewRunnable(ActivityOstacoli activity, ImageView image) {
    this.activity = activity;
    this.image = image;
  }

  @Override
  public final void run() {
    activity.container.addView(image);
  }
}
