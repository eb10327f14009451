/*
 * Handles the end of a sign-in resolution attempt on the ApiManager. A successful resolution
 * resumes sign-in through startSignIn, with the returned intent as the previous-step result and
 * the request code as the sign-in type; failure and cancellation both end in the same finishSignIn
 * call.
 */
package games.auth;

import android.content.Intent;

import java.util.Objects;

import app.logging.Logger;
import app.resolution.ResolutionResult;
import app.tasks.CompletionListener;
import app.tasks.Operation;
import app.tasks.OperationSource;

public final class ResolutionListener implements CompletionListener {
    public ResolutionListener(final ApiManager api, final OperationSource taskSource, final int requestCode) {
        this.api = api;
        this.taskSource = taskSource;
        this.requestCode = requestCode;
    }

    @Override
    public final void onComplete(final Operation task) {
        Objects.requireNonNull(api);
        if (!task.isSuccessful()) {
            Exception error = task.getException();
            // A failed task must carry an exception; if it has none, checkNotNull throws
            // PreconditionException before anything is logged.
            Preconditions.checkNotNull(error);
            Logger.logFailure("GamesApiManager", "Resolution failed", error);
        } else {
            ResolutionResult result = (ResolutionResult) task.getResult();
            if (result.successful) {
                Logger.log("GamesApiManager", "Resolution successful");
                Intent resultData = result.resultData;
                IntentResult intentResult = new IntentResult(resultData);
                api.startSignIn(taskSource, new SignInResult(requestCode, intentResult));
                // Returning here means finishSignIn below runs only on failure or cancellation.
                return;
            }
            Logger.log("GamesApiManager", "Resolution attempt was canceled");
        }
        api.finishSignIn(taskSource, requestCode, null, false, true);
    }

    public final ApiManager api;
    public final OperationSource taskSource;
    public final int requestCode;
}
