/*
 * Rebuilds a SessionParcel from a Parcel, reading fields until the object's recorded end.
 */
package games.auth;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.ParcelReader;

public final class SessionParcelCreator implements Parcelable.Creator<SessionParcel> {
    @Override
    public final SessionParcel[] newArray(final int size) {
        return new SessionParcel[size];
    }

    @Override
    public final SessionParcel createFromParcel(final Parcel in) {
        Bundle extras = null;
        IBinder callbackBinder = null;
        int end = ParcelReader.readHeader(in);

        while (in.dataPosition() < end) {
            int param = in.readInt();

            // The char cast keeps the low 16 bits of each header as the field id: 1 is the extras
            // bundle and 2 is the callback binder. Other ids are skipped, and absent fields stay
            // null.
            switch ((char) param) {
                case 1: extras = ParcelReader.readBundle(in, param); break;
                case 2: callbackBinder = ParcelReader.readBinder(in, param); break;
                default: ParcelReader.skipUnknownField(in, param);
            }
        }

        ParcelReader.finishHeader(in, end);
        return new SessionParcel(extras, callbackBinder);
    }
}
