package app.writer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes objects as numbered fields, the format that app.parcelable.ParcelReader reads: each field
 * is a header int (0xFFFF0000 | id) and a size int, then its data. Null values are left out.
 */
public final class ParcelWriter {
    /** Starts a field or an object and returns where its data begins. */
    public static int beginObject(final Parcel out, final int id) {
        out.writeInt(0xFFFF0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    /** Stores the size of what was written since beginObject. */
    public static void finishObject(final Parcel out, final int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    public static void writeInt(final Parcel out, final int id, final int value) {
        out.writeInt((4 << 16) | id);
        out.writeInt(value);
    }

    public static void writeBoolean(final Parcel out, final int id, final boolean value) {
        writeInt(out, id, value ? 1 : 0);
    }

    public static void writeString(final Parcel out, final int id, final String value) {
        if (value == null) return;
        int start = beginObject(out, id);
        out.writeString(value);
        finishObject(out, start);
    }

    public static void writeBinder(final Parcel out, final int id, final IBinder value) {
        if (value == null) return;
        int start = beginObject(out, id);
        out.writeStrongBinder(value);
        finishObject(out, start);
    }

    public static void writeBundle(final Parcel out, final int id, final Bundle value) {
        if (value == null) return;
        int start = beginObject(out, id);
        out.writeBundle(value);
        finishObject(out, start);
    }

    public static void writeParcelable(final Parcel out, final int id, final Parcelable value, final int flags) {
        if (value == null) return;
        int start = beginObject(out, id);
        value.writeToParcel(out, flags);
        finishObject(out, start);
    }

    public static void writeStringArray(final Parcel out, final int id, final String[] value) {
        if (value == null) return;
        int start = beginObject(out, id);
        out.writeStringArray(value);
        finishObject(out, start);
    }

    public static <T extends Parcelable> void writeTypedArray(final Parcel out, final int id, final T[] value, final int flags) {
        if (value == null) return;
        int start = beginObject(out, id);
        out.writeTypedArray(value, flags);
        finishObject(out, start);
    }
}
