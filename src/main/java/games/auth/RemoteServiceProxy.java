/*
 * A base for binder proxies. It keeps the remote binder and interface descriptor, stamps each new
 * request with that descriptor, and sends calls whose reply is checked only for a remote
 * exception.
 */
package games.auth;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class RemoteServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final Parcel newRequestParcel() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        return request;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    // Sends the request and recycles both parcels once the call returns.
    public final void transactAndRead(final int code, final Parcel request) {
        try {
            Parcel response = Parcel.obtain();

            try {
                binder.transact(code, request, response, 0);
                // readException rethrows a failure that the remote side wrote into the reply.
                response.readException();
            }

            finally {
                request.recycle();
                response.recycle();
            }
        }

        catch (Throwable err) { throw rethrow(err); }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable>RuntimeException rethrow(final Throwable err) throws T {
        // The unchecked cast does no runtime check, so a checked throwable such as RemoteException
        // leaves the method without a throws clause; the RuntimeException return type only lets
        // callers write throw rethrow(err).
        throw (T) err;
    }
}
