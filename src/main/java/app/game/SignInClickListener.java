package app.game;

import android.view.View;

public final class SignInClickListener implements View.OnClickListener {
  public final l3.e signIn;

  public SignInClickListener(l3.e signIn) {
    this.signIn = signIn;
  }

  /**
   * Throws ClassCastException if signIn is not an x3.b0_2.
   */
  @Override
  public final void onClick(View ignoredView) {
    ((x3.b0_2) signIn).a.a();
  }
}
