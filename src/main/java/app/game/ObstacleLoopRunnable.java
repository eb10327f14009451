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
    do {
      // Starts above any scaled value, since a distance within diagonal scales to at most 255;
      // reset each pass so the rate follows the nearest obstacle as it moves.
      int min = activity.diagonal + 1;
      for (ImageView o : activity.obstacles) {
        activity.runOnUiThread(new ObstacleFallRunnable(o));
        // Obstacles past screenHeight are dropped from the list and the view, and a replacement is
        // spawned.
        if (o.getY() < activity.screenHeight) {
          int oX = Math.round(o.getX());
          int oY = Math.round(o.getY());
          double distance = Math.sqrt(Math.pow(Math.abs(activity.posX - oX), 2) + Math.pow(Math.abs(activity.posY - oY), 2));
          // distance scaled to 1..255 of the maximum distance
          int need = (int) Math.floor(((distance / activity.diagonal) * 254) + 1);
          Log.i("DBG", "Distanza " + need + " [ (" + activity.posX + ", " + activity.posY + ") - (" + oX + ", " + oY + ") ]");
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
