package app.game;

import android.util.Log;
import android.widget.ImageView;

import com.ixdara.firetap.ActivityOstacoli;

public final class ObstacleLoopRunnable implements Runnable {
  public final ActivityOstacoli activity;

  public ObstacleLoopRunnable(ActivityOstacoli activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    // Starts above any scaled value, since a distance within maxDistance scales to at most 255.
    int min = activity.maxDistance + 1;

    do {
      for (ImageView o : activity.obstacles) {
        activity.runOnUiThread(new ObstacleFallRunnable(o));
        // Obstacles past screenHeight are dropped from the list and the view, and a replacement is
        // spawned.
        if (o.getY() < activity.screenHeight) {
          int oX = Math.round(o.getX());
          int oY = Math.round(o.getY());
          double distance = Math.sqrt(Math.pow(Math.abs(activity.spareC - oX), 2) + Math.pow(Math.abs(activity.spareD - oY), 2));
          // distance scaled to 1..255 of the maximum distance
          int need = (int) Math.floor(((distance / activity.maxDistance) * 254) + 1);
          Log.i("DBG", "Distanza " + need + " [ (" + activity.spareC + ", " + activity.spareD + ") - (" + oX + ", " + oY + ") ]");
          min = Math.min(need, min);
        } else {
          activity.obstacles.remove(o);
          activity.runOnUiThread(new RemoveViewRunnable(activity, o));
          activity.spawnObstacle();
        }
      }
      RefreshThread.setDelayMillis(min * 2);

      try {
        Thread.sleep(100);
      } catch (InterruptedException ignored) {
      }
    } while (activity.started);
  }
}
