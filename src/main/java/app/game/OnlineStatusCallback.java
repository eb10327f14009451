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
    // A failed task, e.g. offline, leaves the status as it was; else fills the online string with
    // the player's display name.
    if (!playerTask.isSuccessful()) return;
    final Player player = (Player) playerTask.getResult();
    statusView.setText(home.getString(R.string.online, player.getDisplayName()));
  }
}
