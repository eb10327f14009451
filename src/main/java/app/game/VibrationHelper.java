package app.game;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

/** Owns the device {@link Vibrator} and wraps the API-level check around
 * {@code vibrate(long[], int)} / {@code vibrate(long)}. */
public final class VibrationHelper {
  public static Vibrator vibrator;
  public static boolean enabled = true;

  /** Vibrate {@code durata} ms, or with a built-in pattern when {@code durata == -1}. */
  public static synchronized void vibrate(int durata) {
    if (!enabled) {
      return;
    }

    if (durata == -1) {
      // Starts at once and alternates 200 ms on and 200 ms off, ending with an 800 ms pulse. The
      // -1 repeat index plays it once.
      long[] pattern = {
          0,
          200,
          200,
          200,
          200,
          800
      };

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        VibrationEffect effect = VibrationEffect.createWaveform(pattern, -1);
        vibrator.vibrate(effect);
      } else {
          vibrator.vibrate(pattern, -1);
      }
    } else {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        VibrationEffect vibrationEffect = VibrationEffect.createOneShot(durata, VibrationEffect.DEFAULT_AMPLITUDE);
        vibrator.vibrate(vibrationEffect);
      } else {
        vibrator.vibrate(durata);
      }
    }
  }
}
