package app.game;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
  public static final SoundCompletionListener instance = new SoundCompletionListener();

  /* notify the player that the new sound can be played */
  @Override
  public final void onCompletion(MediaPlayer player) {
    // Clears playing 1500 to 4499 ms later, which spaces the clips apart. The callback runs on the
    // main looper, so it posts the wait there instead of sleeping.
    new Handler(Looper.getMainLooper()).postDelayed(() -> SoundPlayerThread.playing = false, new Random().nextInt(3000) + 1500);
  }
}
