/*
 * writeTyped and readTyped must be used as a pair so a reader stays aligned; a null value costs a
 * single int. checkFullyRead lets a caller confirm that nothing after its reads was left over.
 */
package games.auth;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Nullable parcelables in binder calls: a presence int, then the object. */
public final class ParcelHelper {
    public static Object readTyped(final Parcel in, final Parcelable.Creator creator) {
        // Any non-zero int counts as present, so only 0 yields null.
        return in.readInt() == 0 ? null : creator.createFromParcel(in);
    }

    public static void writeTyped(final Parcel out, final Parcelable value) {
        if (value == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            value.writeToParcel(out, 0);
        }
    }

    public static void checkFullyRead(final Parcel in) {
        // dataAvail counts the bytes after the current position; for example, 4 unread bytes make
        // the message end in 4.
        if (in.dataAvail() > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + in.dataAvail());
        }
    }
}
