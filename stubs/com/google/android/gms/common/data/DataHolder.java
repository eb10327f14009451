/*
 * Stand-in for Google Play services' DataHolder (play-services-basement): rows of named columns
 * held in CursorWindows. DataHolderCreator reads it and fills the index fields columnIndices,
 * windowOffsets and rowCount. Written for this project.
 */
package com.google.android.gms.common.data;

import android.database.CursorIndexOutOfBoundsException;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.data.buffer.DataHolderCreator;
import app.parcelable.AbstractParcelable;
import app.writer.ParcelWriter;

public final class DataHolder extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new DataHolderCreator();

    public final int versionCode;
    /** The column names. */
    public final String[] columns;
    /** Each column name's index in columns. */
    public Bundle columnIndices;
    /** The windows that hold the rows. */
    public final CursorWindow[] windows;
    public final int statusCode;
    public final Bundle metadata;
    /** The first row of each window. */
    public int[] windowOffsets;
    /** The number of rows. */
    public int rowCount;

    public DataHolder(final int versionCode, final String[] columns, final CursorWindow[] windows, final int statusCode, final Bundle metadata) {
        this.versionCode = versionCode;
        this.columns = columns;
        this.windows = windows;
        this.statusCode = statusCode;
        this.metadata = metadata;
    }

    /** Refuses a column that the holder lacks and a row outside it. */
    public final void checkColumnAndRow(final String column, final int row) {
        // No closed-holder check here, unlike Play services' DataHolder, which also refuses a
        // closed buffer with IllegalArgumentException.
        if (columnIndices == null || !columnIndices.containsKey(column)) throw new IllegalArgumentException("No such column: " + column);
        if (row < 0 || row >= rowCount) throw new CursorIndexOutOfBoundsException(row, rowCount);
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        int header = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeStringArray(out, 1, columns);
        ParcelWriter.writeTypedArray(out, 2, windows, flags);
        ParcelWriter.writeInt(out, 3, statusCode);
        ParcelWriter.writeBundle(out, 4, metadata);
        ParcelWriter.writeInt(out, 1000, versionCode);
        ParcelWriter.finishObject(out, header);
    }
}
