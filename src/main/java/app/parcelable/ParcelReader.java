package app.parcelable;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads what app.writer.ParcelWriter writes. Each read leaves the parcel after its field. */
public final class ParcelReader {
    private static final int OBJECT = 20293;

    private static int readSize(final Parcel in, final int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? in.readInt() : header >>> 16;
    }

    /** Reads an object's header and returns the position where the object ends. */
    public static int readHeader(final Parcel in) {
        int header = in.readInt();
        int size = readSize(in, header);
        int start = in.dataPosition();
        if ((char) header != OBJECT) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > in.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void finishHeader(final Parcel in, final int end) {
        if (in.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    public static void skipUnknownField(final Parcel in, final int header) {
        int size = readSize(in, header);
        in.setDataPosition(in.dataPosition() + size);
    }

    public static int readInt(final Parcel in, final int header) {
        readSize(in, header);
        return in.readInt();
    }

    public static boolean readBoolean(final Parcel in, final int header) {
        return readInt(in, header) != 0;
    }

    public static String readString(final Parcel in, final int header) {
        int end = readSize(in, header) + in.dataPosition();
        String value = in.readString();
        in.setDataPosition(end);
        return value;
    }

    public static String[] readStringArray(final Parcel in, final int header) {
        int end = readSize(in, header) + in.dataPosition();
        String[] value = in.createStringArray();
        in.setDataPosition(end);
        return value;
    }

    public static IBinder readBinder(final Parcel in, final int header) {
        int end = readSize(in, header) + in.dataPosition();
        IBinder value = in.readStrongBinder();
        in.setDataPosition(end);
        return value;
    }

    public static Bundle readBundle(final Parcel in, final int header) {
        int end = readSize(in, header) + in.dataPosition();
        Bundle value = in.readBundle(ParcelReader.class.getClassLoader());
        in.setDataPosition(end);
        return value;
    }

    public static <T> T readParcelable(final Parcel in, final int header, final Parcelable.Creator<T> creator) {
        int end = readSize(in, header) + in.dataPosition();
        T value = creator.createFromParcel(in);
        in.setDataPosition(end);
        return value;
    }

    public static <T> T[] readTypedArray(final Parcel in, final int header, final Parcelable.Creator<T> creator) {
        int end = readSize(in, header) + in.dataPosition();
        T[] value = in.createTypedArray(creator);
        in.setDataPosition(end);
        return value;
    }
}
