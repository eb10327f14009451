package app.game;

import android.content.Intent;

import com.ixdara.firetap.Home;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import app.tasks.CompletionListener;
import app.tasks.Operation;
import app.tasks.OperationSource;

public final class ReviewLauncherCallback implements CompletionListener {
  public final Home home;
  public final f4.f_2 reviewFlow;

  public ReviewLauncherCallback(Home home, f4.f_2 reviewFlow) {
    this.home = home;
    this.reviewFlow = reviewFlow;
  }

  @Override
  public final void onComplete(Operation result) {
    // A failed request task does nothing.
    if (result.isSuccessful()) {
      f4.b_2 reviewInfo = (f4.b_2) result.getResult();
      Operation flow;
      // When a() is true, the flow completes at once with null and no dialog is launched.
      if (reviewInfo.a()) {
        flow = Operation.completed(null);
      } else {
        Intent intent = new Intent(home, PlayCoreDialogWrapperActivity.class);
        intent.putExtra("confirmation_intent", reviewInfo.i());
        intent.putExtra("window_flags", home.getWindow().getDecorView().getWindowSystemUiVisibility());
        // flow is this source's task. The source is handed to the result receiver, and
        // the shared no-op listener attaches to it.
        OperationSource tacCompletionSource = new OperationSource();
        intent.putExtra("result_receiver", new f4.e(reviewFlow.b, tacCompletionSource));
        home.startActivity(intent);
        flow = tacCompletionSource.operation;
      }
      flow.addOnCompleteListener(NoOpCallback.instance);
    }
  }
}
