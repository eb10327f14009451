/*
 * Moves ActivityTimedhunt from the lead-in into play on the UI thread. It hides the image,
 * recolors the label, shows the target, and clears showTutorial and countdownTimer. It then starts
 * the 60-second HuntCountdown on the label and places the target.
 */
package app.game;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixdara.firetap.R;

public final class RevealRunnable implements Runnable {
    public final StartCountdown timer;
    public final ImageView image;
    public final TextView label;

    public RevealRunnable(final StartCountdown startCountdown, final ImageView v, final TextView textView) {
        this.timer = startCountdown;
        this.image = v;
        this.label = textView;
    }

    @Override
    public final void run() {
        image.setVisibility(View.GONE);
        label.setTextColor(timer.activity.getResources().getColor(R.color.black_overlay));
        timer.activity.target.setVisibility(View.VISIBLE);
        timer.activity.showTutorial = false;
        timer.activity.countdownTimer = null;
        new HuntCountdown(timer, label).start();
        timer.activity.placeTarget();
    }
}
