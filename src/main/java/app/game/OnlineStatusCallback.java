package app.game;

import android.widget.TextView;

import com.ixdara.firetap.Home;
import com.ixdara.firetap.R;

public final class OnlineStatusCallback implements e4.d_2 {
  public final Home home;
  public final TextView statusView;

  public OnlineStatusCallback(Home home, TextView statusView) {
    this.home = home;
    this.statusView = statusView;
  }

  @Override
  public final void g(e4.h_2 playerTask) {
    // Reads the task result without checking l(), then fills the online string with the player's
    // l() value.
    final l3.f_2 player = (l3.f_2) playerTask.i();
    statusView.setText(home.getString(R.string.online, player.l()));
  }
}
