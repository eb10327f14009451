/*
 * On each finger move in the timed hunt, measures the distance to the target centre and feeds it
 * to the refresh and sound threads through their static fields. Within half the target's width it
 * stops and joins those threads, updates the stored timed-hunt statistics, refreshes the labels,
 * vibrates and places the next target at once. Unlike the plain hunt, there is no hit flag or
 * blink pause.
 */
package app.game;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixdara.firetap.ActivityTimedhunt;
import com.ixdara.firetap.R;

public final class TimedHuntTouchListener implements View.OnTouchListener {
  public final ActivityTimedhunt hunt;

  public TimedHuntTouchListener(ActivityTimedhunt hunt) {
    this.hunt = hunt;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent e) {
    int x = (int) e.getX();
    int y = (int) e.getY();

    switch (e.getAction()) {
      case MotionEvent.ACTION_DOWN:
        Log.d("TGT", "tocco");
        break;

      case MotionEvent.ACTION_UP:
        Log.d("TGT", "rilascio");
        break;

      case MotionEvent.ACTION_MOVE:
        Log.d("TGT", "movimento: (" + x + ", " + y + ")");
        hunt.posX = x;
        hunt.posY = y;

        double distance = Math.sqrt(
            Math.pow(Math.abs(hunt.posX - hunt.targetCenterX), 2) +
            Math.pow(Math.abs(hunt.posY - hunt.targetCenterY), 2)
        );

        Log.d("DBG", "Distanza " + distance + " [ (" + hunt.posX + ", " + hunt.posY + ") - (" + hunt.targetCenterX + ", " + hunt.targetCenterY + ") ]");
        // Floors the pixel distance, e.g. 74.9 px becomes 74 for both the refresh delay and the
        // sound level.
        RefreshThread.setDelayMillis((int) Math.round(Math.floor(distance)));
        SoundPlayerThread.intensity = (int) Math.round(Math.floor(distance));

        // getWidth() / 2 is integer division; with no hit flag, every qualifying move counts until
        // placeTarget moves the target.
        if (distance < hunt.target.getWidth() / 2) {
          RefreshThread.running = false;
          SoundPlayerThread.running = false;

          if (hunt.prefs.getBoolean("audio", false)) {
            SoundPlayerThread.running = false;
          }

          try {
            hunt.gameThread.join();

            if (hunt.prefs.getBoolean("audio", false)) {
              hunt.audioThread.join();
            }

          } catch (InterruptedException ignored) {
          }

          // time_total adds hitCount before the increment below, and the mean is (total +
          // hitCount) / (times + 1), e.g. total 10, hitCount 3, times 2 gives 13 / 3 = 4.
          int timeTime = hunt.prefs.getInt("time_times", 0);
          int timeTot = hunt.prefs.getInt("time_total", 0);
          int timeMN = (timeTot + hunt.hitCount) / (timeTime + 1);
          hunt.prefs.edit().putInt("time_times", (timeTime + 1)).apply();
          hunt.prefs.edit().putInt("time_total", (timeTot + hunt.hitCount)).apply();
          hunt.prefs.edit().putLong("time_mean", timeMN).apply();

          hunt.hitCount++;
          TextView txv = hunt.findViewById(R.id.hittxtv);
          txv.setText(hunt.getString(R.string.targethit, hunt.hitCount));
          TextView totxtv = hunt.findViewById(R.id.totaltxtv);
          totxtv.setText(hunt.getString(R.string.totaltargets, hunt.prefs.getInt("time_times", 0)));

          VibrationHelper.vibrate(-1);

          // The next target is placed right away, so the following move is measured against the
          // new centre.
          hunt.placeTarget();
        }
        break;

      default:
        return true;
    }

    return true;
  }
}
