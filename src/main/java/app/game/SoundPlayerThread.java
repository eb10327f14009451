/*
 * Plays spoken hints whose choice depends on intensity, the finger's distance from the target that
 * the touch listeners write. The static volatile flags are shared across threads: running ends the
 * loop, playing blocks a new clip until SoundCompletionListener clears it after a random pause,
 * and soundEnabled mutes hints. The constructor resets all four, so a new thread starts from no
 * distance and not playing.
 */
package app.game;

import android.content.Context;
import android.media.MediaPlayer;

import com.ixdara.firetap.R;

import java.util.Calendar;
import java.util.Random;

/** Audio half of the game loop. */
public final class SoundPlayerThread extends Thread {
  /**
   * -1 means no distance known yet; values are whole pixels, and smaller ones mean the finger is
   * nearer the target.
   */
  public static volatile int intensity;
  public static volatile boolean soundEnabled;
  public static volatile boolean running;
  public static volatile boolean playing;
  public MediaPlayer player;
  public Context context;

  public SoundPlayerThread(Context appContext) {
    intensity = -1;
    soundEnabled = true;
    running = true;
    playing = false;
    this.context = appContext;
  }

  /**
   * playing is set before start so the loop won't start a second clip. The completion listener
   * clears it. The clip before, which has ended, is released.
   */
  public final void playSound(int sound) {
    if (player != null) player.release();
    player = MediaPlayer.create(context, sound);
    playing = true;
    player.start();
    player.setOnCompletionListener(SoundCompletionListener.instance);
  }

  @Override
  public final void run() {
    // Seeded from the current time; used only to pick between two clips in some bands.
    Random random = new Random(Calendar.getInstance().getTimeInMillis());

    do {
      try {
        final int level = intensity;
        // Until the first move sets a distance, the loop waits 300 ms per pass instead of
        // spinning.
        if (level < 0) {
          Thread.sleep(300);
        } else {
          // continue jumps straight to the while (running) test without sleeping, so the loop
          // keeps checking until the clip's pause ends or running is cleared.
          if (!soundEnabled || playing) continue;

          // Bands are tested from nearest to farthest, so the first bound at or above the level
          // wins; e.g. level 320 falls in the 251–450 band and plays one of two clips at random.
          if (level <= 100) {
            playSound(R.raw.vabenecisei);
          } else if (level <= 150) {
            playSound(R.raw.fuocoancorapiufuoco);
          } else if (level <= 200) {
            playSound(R.raw.fuocofuoco);
          } else if (level <= 250) {
            playSound(R.raw.fuocook);
          } else if (level <= 450) {
            switch (random.nextInt(2)) {
              case 0:
                playSound(R.raw.okcisiamofuochino);
                break;

              case 1:
                playSound(R.raw.fuochinosidai);
                break;
            }
          } else if (level <= 500) {
            switch (random.nextInt(2)) {
              case 0:
                playSound(R.raw.okcistiamoavvicinando);
                break;

              case 1:
                playSound(R.raw.eccobenestradagiusta);
                break;
            }
          } else if (level <= 550) {
            playSound(R.raw.okcisiamo);
          } else if (level <= 600) {
            playSound(R.raw.acqua);
          } else if (level <= 650) {
            playSound(R.raw.acquaacqua);
          } else if (level <= 700) {
            switch (random.nextInt(2)) {
              case 0:
                playSound(R.raw.acquissima);
                break;

              case 1:
                playSound(R.raw.nononoacqua);
                break;
            }
          } else {
            switch (random.nextInt(2)) {
              case 0:
                playSound(R.raw.mioddioaffogandoacqua);
                break;

              case 1:
                playSound(R.raw.nononononeli);
                break;
            }
          }
        }
      } catch (InterruptedException ignored) {
      }
    } while (running);

    // After the loop ends the last clip is released; the catch covers a player never created,
    // because no clip was played, or one in a bad state.
    try {
      player.release();
    } catch (IllegalStateException | NullPointerException e) {
    }
  }
}
