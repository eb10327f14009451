/*
 * Opens SettingsActivity from Home on a click, building the intent on the application context and
 * launching it through home.
 */
package app.game;

import android.content.Intent;
import android.view.View;

import com.ixdara.firetap.Home;
import com.ixdara.firetap.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    final public Home home;

    public SettingsClickListener(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        home.startActivity(new Intent(home.getApplicationContext(), SettingsActivity.class));
    }
}
