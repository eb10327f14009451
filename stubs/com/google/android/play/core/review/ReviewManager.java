/*
 * Stand-in for the Play Store's in-app review manager. The review service is not
 * rebuilt: by default it answers with the no-op review info, and only a test's own call to
 * answerWithConfirmation makes it answer with a confirmation intent. Written for this project.
 */
package com.google.android.play.core.review;

import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;

import app.tasks.Operation;

public final class ReviewManager {
    private static PendingIntent confirmation;

    /** The handler that the review flow's result receiver answers on. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** For tests: the next review infos carry this confirmation intent (null: the no-op info). */
    public static void answerWithConfirmation(final PendingIntent intent) {
        confirmation = intent;
    }

    /** The review info, as the review service answers a request for it. */
    public final Operation requestReviewFlow() {
        // Completes at once, unlike the Play Store manager, whose task completes only after the
        // review service answers.
        return Operation.completed(new ReviewInfo(confirmation));
    }
}
