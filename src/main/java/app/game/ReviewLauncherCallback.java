package app.game;

import android.content.Intent;

import com.ixdara.firetap.Home;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public final class ReviewLauncherCallback implements e4.d_2 {
  public final Home home;
  public final f4.f_2 reviewFlow;

  public ReviewLauncherCallback(Home home, f4.f_2 reviewFlow) {
    this.home = home;
    this.reviewFlow = reviewFlow;
  }

  @Override
  public final void g(e4.h_2 result) {
    // A failed request task does nothing.
    if (result.l()) {
      f4.b_2 reviewInfo = (f4.b_2) result.i();
      e4.h_2 flow;
      // When a() is true, the flow completes at once with null and no dialog is launched.
      if (reviewInfo.a()) {
        flow = e4.k_2.e(null);
      } else {
        Intent intent = new Intent(home, PlayCoreDialogWrapperActivity.class);
        intent.putExtra("confirmation_intent", reviewInfo.i());
        intent.putExtra("window_flags", home.getWindow().getDecorView().getWindowSystemUiVisibility());
        // flow is this source's task. The source is handed to the result receiver, and
        // ReviewDoneListener attaches to it.
        e4.i_2 tacCompletionSource = new e4.i_2();
        intent.putExtra("result_receiver", new f4.e(reviewFlow.b, tacCompletionSource));
        home.startActivity(intent);
        flow = tacCompletionSource.a;
      }
      flow.b(ReviewDoneListener.INSTANCE);
    }
  }
}
