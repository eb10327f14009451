/*
 * A parcelable that pairs a Bundle of extras with a callback binder, built either directly or from
 * a Session's bundle and binder. It writes the extras as field 1 and the binder as field 2, the
 * same ids SessionParcelCreator reads.
 */
package games.auth;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.AbstractParcelable;
import app.writer.ParcelWriter;

public final class SessionParcel extends AbstractParcelable {
    public SessionParcel(final Bundle extras, final IBinder callbackBinder) {
        this.extras = extras;
        this.callbackBinder = callbackBinder;
    }

    public SessionParcel(final Session credentials) {
        this.extras = credentials.toBundle();
        this.callbackBinder = credentials.binder;
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        int header = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeBundle(out, 1, extras);
        // The binder is sent as a binder object, so the receiver gets a reference it can call back
        // on.
        ParcelWriter.writeBinder(out, 2, callbackBinder);
        ParcelWriter.finishObject(out, header);
    }

    public final Bundle extras;
    public final IBinder callbackBinder;

    public static final Parcelable.Creator<SessionParcel> CREATOR = new SessionParcelCreator();
}
