/*
 * Shows the remaining whole seconds as a plain number in a TextView; HuntCountdown posts one per
 * tick, so 59500 ms shows as 59.
 */
package app.game;

import android.widget.TextView;

public final class SecondsRunnable implements Runnable {
    public final long millis;

    public SecondsRunnable(TextView textView, long j) {
        this.view = textView;
        this.millis = j;
    }

    public final TextView view;


    @Override
    public final void run() {
        this.view.setText(String.valueOf(this.millis / 1000));
    }
}
