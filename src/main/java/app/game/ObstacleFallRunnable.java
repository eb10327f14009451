/*
 * Moves one obstacle image 20 pixels down the screen, posted to the UI thread for each pass of the
 * obstacle loop.
 */
package app.game;

import android.widget.ImageView;

public final class ObstacleFallRunnable implements Runnable {
  public final ImageView image;

  public ObstacleFallRunnable(ImageView image) {
    this.image = image;
  }

  @Override
  public final void run() {
    image.setY(image.getY() + 20.0F);
  }
}
