package app.game;

import android.content.Intent;

import com.ixdara.firetap.Home;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewResultReceiver;

import app.tasks.CompletionListener;
import app.tasks.Operation;
import app.tasks.OperationSource;

public final class ReviewLauncherCallback implements CompletionListener {
  public final Home home;
  public final ReviewManager reviewFlow;

  public ReviewLauncherCallback(Home home, ReviewManager reviewFlow) {
    this.home = home;
    this.reviewFlow = reviewFlow;
  }

  @Override
  public final void onComplete(Operation result) {
    // A failed request task does nothing.
    if (result.isSuccessful()) {
      ReviewInfo reviewInfo = (ReviewInfo) result.getResult();
      Operation flow;
      // When isNoOp() is true, the flow completes at once with null and no dialog is launched.
      if (reviewInfo.isNoOp()) {
        flow = Operation.completed(null);
      } else {
        Intent intent = new Intent(home, PlayCoreDialogWrapperActivity.class);
        intent.putExtra("confirmation_intent", reviewInfo.confirmationIntent());
        intent.putExtra("window_flags", home.getWindow().getDecorView().getWindowSystemUiVisibility());
        // flow is this source's task. The source is handed to the result receiver, and
        // the shared no-op listener attaches to it.
        OperationSource completionSource = new OperationSource();
        intent.putExtra("result_receiver", new ReviewResultReceiver(reviewFlow.handler, completionSource));
        home.startActivity(intent);
        flow = completionSource.operation;
      }
      flow.addOnCompleteListener(NoOpCallback.instance);
    }
  }
}
