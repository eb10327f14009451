/*
 * Writes the lookaway message, filled with the remaining whole seconds, into a TextView;
 * StartCountdown posts one on each tick.
 */
package app.game;

import android.widget.TextView;

import com.ixdara.firetap.R;

public final class LookAwayRunnable implements Runnable {
    public final StartCountdown timer;
    public final TextView text;
    public final long millis;

    public LookAwayRunnable(final StartCountdown startCountdown, final TextView textView, final long n) {
        this.timer = startCountdown;
        this.text = textView;
        this.millis = n;
    }

    @Override
    public final void run() {
        // Integer division truncates, so 2995 ms remaining shows as 2.
        this.text.setText(this.timer.activity.getResources().getString(R.string.lookaway, this.millis / 1000L));
    }
}
