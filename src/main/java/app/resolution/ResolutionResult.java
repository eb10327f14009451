package app.resolution;

import android.content.Intent;

/** How a resolution ended: whether the player went through with it, and the data it returned. */
public final class ResolutionResult {
    public final boolean successful;
    public final Intent resultData;

    public ResolutionResult(final boolean successful, final Intent resultData) {
        this.successful = successful;
        this.resultData = resultData;
    }
}
