/*
 * Stand-in for the Play Store's review info: the no-op info, or one that carries
 * the PendingIntent of the review confirmation. Written for this project.
 */
package com.google.android.play.core.review;

import android.app.PendingIntent;

public final class ReviewInfo {
    private final PendingIntent confirmation;

    public ReviewInfo(final PendingIntent confirmation) {
        this.confirmation = confirmation;
    }

    /** True for the no-op review info. */
    public boolean isNoOp() {
        return confirmation == null;
    }

    /** The confirmation intent. */
    public PendingIntent confirmationIntent() {
        return confirmation;
    }
}
