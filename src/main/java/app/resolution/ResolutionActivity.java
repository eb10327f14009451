package app.resolution;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import app.tasks.Operation;
import app.tasks.OperationSource;

/**
 * Starts a resolution's PendingIntent for a result and completes the Operation that start()
 * returned with a ResolutionResult.
 */
public final class ResolutionActivity extends Activity {
    private static final String EXTRA_RESOLUTION = "resolution";
    private static OperationSource pending;

    public static Operation start(final Activity activity, final PendingIntent resolution) {
        pending = new OperationSource();
        activity.startActivity(new Intent(activity, ResolutionActivity.class).putExtra(EXTRA_RESOLUTION, resolution));
        return pending.operation;
    }

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PendingIntent resolution = getIntent().getParcelableExtra(EXTRA_RESOLUTION);
        try {
            startIntentSenderForResult(resolution.getIntentSender(), 1, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            finishWith(false, null);
        }
    }

    @Override
    protected final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        finishWith(resultCode == RESULT_OK, data);
    }

    private void finishWith(final boolean successful, final Intent data) {
        OperationSource source = pending;
        pending = null;
        finish();
        if (source != null) source.setResult(new ResolutionResult(successful, data));
    }
}
