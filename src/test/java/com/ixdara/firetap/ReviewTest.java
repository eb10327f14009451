/*
 * Checks the ReviewManager flow that Home starts on launch. With no confirmation, which is the
 * default Host.start leaves, launch must not open Play Core's dialog activity. With a
 * confirmation, Home starts that activity with the confirmation, the window's UI flags and a
 * result receiver. The receiver's operation completes only once the dialog has returned its result
 * and the main looper has run.
 */
package com.ixdara.firetap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewResultReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ReviewTest extends OnHome {
    @Test
    public void noOpReviewInfoStartsNoActivity() {
        Intent started = shadowOf(home).getNextStartedActivity();
        // Launch may start some other activity, so only the dialog is ruled out.
        assertTrue(started == null || !started.getComponent().getClassName().equals(PlayCoreDialogWrapperActivity.class.getName()));
    }

    @Test
    public void confirmationStartsTheDialogAndTheFlowEndsWithItsResult() {
        // Any immutable PendingIntent serves here; only its equality with the extra is checked.
        PendingIntent confirmation = PendingIntent.getActivity(home, 0, new Intent(home, Stats.class), PendingIntent.FLAG_IMMUTABLE);
        ReviewManager.answerWithConfirmation(confirmation);
        // Relaunched because setUp's Home was created while no confirmation was set.
        homeController = Host.launch();
        home = homeController.get();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayCoreDialogWrapperActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(confirmation, intent.getParcelableExtra("confirmation_intent"));
        assertEquals(home.getWindow().getDecorView().getWindowSystemUiVisibility(), intent.getIntExtra("window_flags", -1));
        ReviewResultReceiver receiver = intent.getParcelableExtra("result_receiver");
        assertNotNull(receiver);

        Activity dialog = Robolectric.buildActivity(PlayCoreDialogWrapperActivity.class, intent).setup().get();
        assertFalse(receiver.source.operation.isComplete());
        shadowOf(dialog).callOnActivityResult(0, Activity.RESULT_OK, null);
        // Idled before the check, so anything the result posts to the main thread has run.
        ShadowLooper.idleMainLooper();
        assertTrue(receiver.source.operation.isComplete());
    }
}
