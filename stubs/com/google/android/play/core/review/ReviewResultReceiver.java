/*
 * Stand-in for the Play Store review flow's result receiver: the dialog activity
 * sends it the flow's answer, which completes the flow's OperationSource. Written for this project.
 */
package com.google.android.play.core.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import app.tasks.OperationSource;

public final class ReviewResultReceiver extends ResultReceiver {
    public final OperationSource source;

    public ReviewResultReceiver(final Handler handler, final OperationSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(final int resultCode, final Bundle resultData) {
        source.setResult(null);
    }
}
