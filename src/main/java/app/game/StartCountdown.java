/*
 * Runs a 3-second lead-in for ActivityTimedhunt with 1-second ticks. Each tick posts a
 * LookAwayRunnable with the remaining time for text. Finishing posts a RevealRunnable that starts
 * play. Both go through runOnUiThread, so their view changes happen on the UI thread.
 */
package app.game;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdara.firetap.ActivityTimedhunt;

public final class StartCountdown extends CountDownTimer {
    public final ActivityTimedhunt activity;
    public final TextView text;
    public final ImageView image;

    public StartCountdown(final ActivityTimedhunt activity, final TextView text, final ImageView image) {
        super(3000L, 1000L);

        this.activity = activity;
        this.text = text;
        this.image = image;
    }

    @Override
    public final void onFinish() {
        this.activity.runOnUiThread(new RevealRunnable(this, this.image, this.text));
    }

    @Override
    public final void onTick(final long n) {
        this.activity.runOnUiThread(new LookAwayRunnable(this, this.text, n));
    }
}
