/*
 * CursorWindowParcels sits between CursorWindow's parcel natives and the real ones. call reaches
 * each real native through its Robolectric binding, and nativeSetNumColumns records the column
 * count that the write side needs. nativeWriteToParcel flattens the cells, and
 * nativeCreateFromParcel rebuilds a window by reading them back in the same order.
 */
package com.ixdara.firetap;

import android.database.Cursor;
import android.database.CursorWindow;
import android.os.Parcel;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: Robolectric's native CursorWindow cannot go through its Java Parcel (the native
 * call crashes), so this shadow writes and reads a window's cells with Parcel's own calls. The
 * window's other natives run as they are.
 */
@Implements(value = CursorWindow.class, callNativeMethodsByDefault = true)
public class CursorWindowParcels {
    /**
     * Column count per native window handle, kept here for the write side; entries are never
     * removed, and an unknown handle counts as 0 columns.
     */
    private static final Map<Long, Integer> columns = new ConcurrentHashMap<>();

    /** Calls the window's own native method. */
    private static Object call(String name, Object... args) {
        // Takes the first declared method named $$robo$$<name>$nativeBinding and invokes it
        // statically. A reflection failure or a missing name becomes IllegalStateException.
        try {
            for (Method method : CursorWindow.class.getDeclaredMethods()) {
                if (method.getName().equals("$$robo$$" + name + "$nativeBinding")) {
                    method.setAccessible(true);
                    return method.invoke(null, args);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException(name);
    }

    @Implementation
    protected static boolean nativeSetNumColumns(long window, int count) {
        // Recorded before delegating, so the count is kept even when the native call returns
        // false.
        columns.put(window, count);
        return (Boolean) call("nativeSetNumColumns", window, count);
    }

    @Implementation
    protected static void nativeWriteToParcel(long window, Parcel out) {
        // Layout: the name, the row count, the column count, then each cell's type int followed by
        // its value. A null cell writes only its type.
        int rows = (Integer) call("nativeGetNumRows", window);
        int count = columns.getOrDefault(window, 0);
        out.writeString((String) call("nativeGetName", window));
        out.writeInt(rows);
        out.writeInt(count);
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < count; column++) {
                int type = (Integer) call("nativeGetType", window, row, column);
                out.writeInt(type);
                if (type == Cursor.FIELD_TYPE_INTEGER) out.writeLong((Long) call("nativeGetLong", window, row, column));
                else if (type == Cursor.FIELD_TYPE_FLOAT) out.writeDouble((Double) call("nativeGetDouble", window, row, column));
                else if (type == Cursor.FIELD_TYPE_STRING) out.writeString((String) call("nativeGetString", window, row, column));
                else if (type == Cursor.FIELD_TYPE_BLOB) out.writeByteArray((byte[]) call("nativeGetBlob", window, row, column));
            }
        }
    }

    @Implementation
    protected static long nativeCreateFromParcel(Parcel in) {
        // A new window of 1 << 20 = 1,048,576 bytes under the written name.
        long window = (Long) call("nativeCreate", in.readString(), 1 << 20);
        int rows = in.readInt();
        int count = in.readInt();
        // Goes through the shadow's own method, so the new window's column count is recorded for a
        // later write.
        nativeSetNumColumns(window, count);
        for (int row = 0; row < rows; row++) {
            // Each row is allocated before its cells are put. Reads must follow the write order
            // exactly, or every later value is misread.
            call("nativeAllocRow", window);
            for (int column = 0; column < count; column++) {
                int type = in.readInt();
                if (type == Cursor.FIELD_TYPE_INTEGER) call("nativePutLong", window, in.readLong(), row, column);
                else if (type == Cursor.FIELD_TYPE_FLOAT) call("nativePutDouble", window, in.readDouble(), row, column);
                else if (type == Cursor.FIELD_TYPE_STRING) call("nativePutString", window, in.readString(), row, column);
                else if (type == Cursor.FIELD_TYPE_BLOB) call("nativePutBlob", window, in.createByteArray(), row, column);
            }
        }
        return window;
    }
}
