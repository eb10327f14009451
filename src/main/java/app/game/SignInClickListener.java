/*
 * Starts an explicit sign-in through the host's manager on click; SignInStatusCallback installs it
 * when sign-in failed or returned no token.
 */
package app.game;

import app.signin.SignInHost;
import games.auth.ApiManagerHolder;

import android.view.View;

public final class SignInClickListener implements View.OnClickListener {
  public final SignInHost signIn;

  public SignInClickListener(SignInHost signIn) {
    this.signIn = signIn;
  }

  /**
   * Throws ClassCastException if signIn is not an ApiManagerHolder.
   */
  @Override
  public final void onClick(View ignoredView) {
    ((ApiManagerHolder) signIn).manager.signInExplicitly();
  }
}
