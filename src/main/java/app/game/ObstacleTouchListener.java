package app.game;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.ixdara.firetap.ActivityOstacoli;

public final class ObstacleTouchListener implements View.OnTouchListener {
  public final ActivityOstacoli obstacles;

  public ObstacleTouchListener(ActivityOstacoli obstacles) {
    this.obstacles = obstacles;
  }

  /**
   * Only records the latest finger position in posX/posY for ObstacleLoopRunnable. Returning
   * true keeps the rest of the gesture coming here.
   */
  @Override
  public final boolean onTouch(View v, MotionEvent e) {
    int x = (int) e.getX();
    int y = (int) e.getY();

    switch (e.getAction()) {
      case MotionEvent.ACTION_DOWN:
        Log.i("DBG", "tocco");
        break;

      case MotionEvent.ACTION_UP:
        Log.i("DBG", "rilascio");
        break;

      case MotionEvent.ACTION_MOVE:
        Log.i("DBG", "movimento: (" + x + ", " + y + ")");
        obstacles.posX = x;
        obstacles.posY = y;
        break;
    }

    return true;
  }
}
