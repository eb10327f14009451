/*
 * Reacts to the result of a sign-in attempt on the home screen. A successful result with a token
 * fetches the player, and OnlineStatusCallback then shows the online text. Otherwise the status
 * reads offline and the sign-in button gets a SignInClickListener so the user can retry.
 */
package app.game;

import android.widget.Button;
import android.widget.TextView;

import com.ixdara.firetap.Home;
import com.ixdara.firetap.R;

import app.signin.SignInHost;
import app.tasks.CompletionListener;
import app.tasks.Operation;
import games.auth.ConnectApi;
import games.auth.ConnectApiProvider;
import games.auth.GameRunResult;
import games.auth.PlayGamesInitializer;

public final class SignInStatusCallback implements CompletionListener {
  public final Home home;
  public final TextView statusView;
  public final SignInHost signIn;

  public SignInStatusCallback(Home home, TextView statusView, SignInHost signIn) {
    this.home = home;
    this.statusView = statusView;
    this.signIn = signIn;
  }

  @Override
  public final void onComplete(Operation signInTask) {
    // Short-circuit: the result is cast and read only when the task succeeded. Otherwise the user
    // counts as signed out.
    final boolean signedIn = signInTask.isSuccessful() && ((GameRunResult) signInTask.getResult()).gameRunToken != null;
    if (signedIn) {
      // The initializer check runs before its application object is read to build the connect API.
      PlayGamesInitializer.checkInitialized();
      final ConnectApi connectApi = ConnectApiProvider.getInstance(PlayGamesInitializer.getApplication());
      // The status text is set later, when the player fetch completes; a failed fetch leaves the
      // text unchanged.
      connectApi.fetchPlayer().addOnCompleteListener(new OnlineStatusCallback(home, statusView));
    } else {
      statusView.setText(home.getString(R.string.offline));
      final Button button = home.findViewById(R.id.playgamessigninbtn);
      // Sets the click listener anew on each failed result, replacing any earlier one on the
      // button.
      button.setOnClickListener(new SignInClickListener(signIn));
    }
  }
}
