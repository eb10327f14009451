package app.api;

import com.google.android.gms.common.api.Status;

/** A call that the service answered with a failure Status. */
public final class StatusException extends Exception {
    public final Status status;

    public StatusException(final Status status) {
        super(status.getStatusCode() + ": " + status);
        this.status = status;
    }
}
