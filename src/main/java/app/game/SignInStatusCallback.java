package app.game;

import android.widget.Button;
import android.widget.TextView;

import b4.m0_2;

import com.ixdara.firetap.Home;
import com.ixdara.firetap.R;

import r3.xd;

public final class SignInStatusCallback implements e4.d_2 {
  public final Home home;
  public final TextView statusView;
  public final l3.e signIn;

  public SignInStatusCallback(Home home, TextView statusView, l3.e signIn) {
    this.home = home;
    this.statusView = statusView;
    this.signIn = signIn;
  }

  @Override
  public final void g(e4.h_2 signInTask) {
    // Short-circuit: i() is cast and read only when l() is true. Otherwise the user counts as
    // signed out.
    final boolean signedIn = signInTask.l() && ((l3.a_2) signInTask.i()).a;
    if (signedIn) {
      x3.z_2.b();
      final x3.o_2 ConnectApiClient = x3.p.a(x3.z_2.a());
      ConnectApiClient.b(new xd(m0_2.r, 6)).b(new OnlineStatusCallback(home, statusView));
    } else {
      // When signed out, shows the offline text and hands the same signIn object to the sign-in
      // button.
      statusView.setText(home.getString(R.string.offline));
      final Button button = home.findViewById(R.id.playgamessigninbtn);
      button.setOnClickListener(new SignInClickListener(signIn));
    }
  }
}
