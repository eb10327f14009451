/*
 * Removes an obstacle image from the container on the UI thread, after it has fallen past the
 * bottom of the screen.
 */
package app.game;

import android.widget.ImageView;

import com.ixdara.firetap.ActivityOstacoli;

public final class RemoveViewRunnable implements Runnable {
  public final ActivityOstacoli activity;
  public final ImageView image;

  public RemoveViewRunnable(ActivityOstacoli activity, ImageView image) {
    this.activity = activity;
    this.image = image;
  }

  @Override
  public final void run() {
    activity.container.removeView(image);
  }
}
