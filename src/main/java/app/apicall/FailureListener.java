package app.apicall;

import com.google.android.gms.common.api.Status;

public interface FailureListener {
    void onConnectionFailed(Status status);
}
