/*
 * Counts down 60 seconds in 1-second ticks and posts the remaining seconds to a TextView on the UI
 * thread through SecondsRunnable.
 */
package app.game;

import android.os.CountDownTimer;
import android.widget.TextView;

public final class HuntCountdown extends CountDownTimer {
    public final StartCountdown timer;
    public final TextView text;

    public HuntCountdown(StartCountdown startCountdown, TextView textView) {
        super(60000L, 1000L);

        this.timer = startCountdown;
        this.text = textView;
    }

    @Override
    public final void onFinish() {
        // When time runs out, the activity held by timer is closed.
        this.timer.activity.finish();
    }

    @Override
    public final void onTick(long j) {
        this.timer.activity.runOnUiThread(new SecondsRunnable(this.text, j));
    }
}
