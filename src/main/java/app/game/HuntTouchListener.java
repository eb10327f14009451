/*
 * On each finger move, computes the distance to the target's centre and writes it into the shared
 * static settings of RefreshThread and SoundPlayerThread. Within half the target's width, it stops
 * and joins those threads, updates the stored hunt-time statistics, refreshes the hit labels,
 * vibrates, and starts a BlinkCountdownTimer. hitFlag stays set until that timer finishes, so
 * moves during the blink add no further hits.
 */
package app.game;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixdara.firetap.ActivityCaccia;
import com.ixdara.firetap.R;

/**
 * Tracks the finger on the hunt screen, feeds the distance to the target into
 * the vibration and voice feedback, and records a hit once the target is reached.
 */
public final class HuntTouchListener implements View.OnTouchListener {

  public final ActivityCaccia hunt;

  public HuntTouchListener(ActivityCaccia hunt) {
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

        // Straight-line distance in pixels between the finger and the target centre; squaring
        // makes the abs calls redundant but harmless.
        double distance = Math.sqrt(
            Math.pow(Math.abs(hunt.posX - hunt.targetCenterX), 2) +
            Math.pow(Math.abs(hunt.posY - hunt.targetCenterY), 2)
        );

        Log.d("DBG", "Distanza " + distance + " [ (" + hunt.posX + ", " + hunt.posY + ") - (" + hunt.targetCenterX + ", " + hunt.targetCenterY + ") ]");
        // The floored pixel distance sets both the refresh delay and the sound level, e.g. 187.6
        // px gives 187 for each.
        RefreshThread.setDelayMillis((int) Math.round(Math.floor(distance)));
        SoundPlayerThread.intensity = (int) Math.round(Math.floor(distance));

        // Both sides are compared as numbers, but getWidth() / 2 is integer division, so a 101 px
        // target hits below 50.
        if (distance < hunt.target.getWidth() / 2 && !hunt.hitFlag) {
          hunt.hitFlag = true;
          // Clearing both running flags lets each loop exit; the joins below then wait until the
          // game thread, and the audio thread when audio is on, have actually stopped.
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

          // Elapsed time is in ms and is cut to whole seconds before use; the mean is (old sum +
          // new seconds) / (count + 1), e.g. sum 30, count 3, 12.9 s gives (30 + 12) / 4 = 10.
          long time = System.currentTimeMillis() - hunt.startTime;
          int hntTime = hunt.prefs.getInt("hunt_times", 0);
          long hntMN = hunt.prefs.getLong("hunt_meansum", 0);
          long hntM = (hntMN + (time / 1000)) / (hntTime + 1);
          hunt.prefs.edit().putInt("hunt_times", (hntTime + 1)).apply();
          hunt.prefs.edit().putLong("hunt_meansum", hntMN + (time / 1000)).apply();
          hunt.prefs.edit().putLong("hunt_mean", hntM).apply();
          Log.d("HNTST", "Tempo attuale: " + (time / 1000) + "s, media " + hntM + "s");

          hunt.hitCount++;
          // hitCount was just incremented, so this label shows the count including this hit; the
          // total reads the hunt_times value just written.
          TextView txv = hunt.findViewById(R.id.hittxtv);
          txv.setText(hunt.getString(R.string.targethit, hunt.hitCount));
          TextView totxtv = hunt.findViewById(R.id.totaltxtv);
          totxtv.setText(hunt.getString(R.string.totaltargets, hunt.prefs.getInt("hunt_times", 0)));

          VibrationHelper.vibrate(-1);

          // txv is reused for the countdown label, which the blink timer toggles and
          // HideViewRunnable hides.
          txv = hunt.findViewById(R.id.cntdwntxtv);
          txv.setText(hunt.getText(R.string.gottarget));
          final BlinkCountdownTimer countDownTimer = new BlinkCountdownTimer(hunt, txv);
          countDownTimer.start();
        }
        break;

      default:
        return true;
    }

    return true;
  }
}
