/*
 * A binder callback endpoint that turns the service's sign-in reply into a completed task.
 * Transaction 2 carries a Status and then a GameRunToken, and both are read before the task is
 * touched.
 */
package games.auth;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import app.api.StatusException;
import app.binder.BinderStub;

public abstract class ConnectCallbacksStub extends BinderStub {
    public ConnectCallbacksStub() {
        super("com.google.android.gms.games.internal.connect.IGamesConnectCallbacks", 1);
    }

    @Override
    public final boolean dispatchTransaction(final int code, final Parcel in, final Parcel out, final int flags) {
        switch (code) {
            case 2:
            {
                Status status = (Status) ParcelHelper.readTyped(in, Status.CREATOR);
                GameRunToken token = (GameRunToken) ParcelHelper.readTyped(in, GameRunToken.CREATOR);
                ParcelHelper.checkFullyRead(in);
                TaskCallbacks callbacks = (TaskCallbacks) this;
                // A null token means failure, and the status becomes a StatusException; otherwise
                // the token is the result. This cast requires every instance to be a
                // TaskCallbacks.
                if (token == null) callbacks.taskSource.setException(new StatusException(status));
                else callbacks.taskSource.setResult(token);
                return true;
            }

            default: return false;
        }
    }
}
