/*
 * A client-side proxy for the remote connect service: each call writes the interface token and its
 * arguments, then sends a transaction code over the binder. Sign-in answers later through the
 * callback binder, while player loading waits for its reply.
 */
package games.auth;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.data.DataHolder;

public final class ConnectServiceProxy extends RemoteServiceProxy
{
    public static final int SIGN_IN = 1;
    public static final int LOAD_PLAYER = 2;

    public ConnectServiceProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.games.internal.connect.IGamesConnectService");
    }

    /** The service answers on callbacks (transaction 2 of ConnectCallbacksStub). */
    public final void signIn(final IBinder callbacks, final SignInResult request) {
        Parcel data = newRequestParcel();
        // The callback binder is written first and the request second.
        data.writeStrongBinder(callbacks);
        ParcelHelper.writeTyped(data, request);
        transactAndRead(SIGN_IN, data);
    }

    /** The signed-in player's row; no rows when nobody is signed in. */
    public final DataHolder loadPlayer() {
        Parcel data = newRequestParcel();
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(LOAD_PLAYER, data, reply, 0);
            // readException rethrows an exception that the service wrote into the reply, before
            // the payload is read.
            reply.readException();
            return (DataHolder) ParcelHelper.readTyped(reply, DataHolder.CREATOR);
        } catch (RemoteException e) {
            // A binder failure becomes an unchecked IllegalStateException; the finally block still
            // recycles both parcels.
            throw new IllegalStateException(e);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
