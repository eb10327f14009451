package app.game;

import android.media.MediaPlayer;

import java.util.Random;

public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
  public static final SoundCompletionListener instance = new SoundCompletionListener();

  /* notify the player that the new sound can be played */
  @Override
  public final void onCompletion(MediaPlayer player) {
    final int intensityAtEnd = SoundPlayerThread.intensity;
    try {
      // Waits 1500 to 4499 ms on the callback thread before clearing playing, which spaces the
      // clips apart.
      Thread.sleep(new Random().nextInt(3000) + 1500);
    } catch (InterruptedException ignored) {
    }
    SoundPlayerThread.playing = false;
  }
}
