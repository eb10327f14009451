package app.game;

import android.widget.TextView;

import com.ixdara.firetap.Home;
import com.ixdara.firetap.R;

import app.tasks.CompletionListener;
import app.tasks.Operation;
import games.auth.Player;

public final class OnlineStatusCallback implements CompletionListener {
  public final Home home;
  public final TextView statusView;

  public OnlineStatusCallback(Home home, TextView statusView) {
    this.home = home;
    this.statusView = statusView;
  }

  @Override
  public final void onComplete(Operation playerTask) {
    // Reads the task result without checking isSuccessful(), then fills the online string with the
    // player's display name.
    final Player player = (Player) playerTask.getResult();
    statusView.setText(home.getString(R.string.online, player.getDisplayName()));
  }
}
