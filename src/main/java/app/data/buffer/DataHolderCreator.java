/*
 * Rebuilds a DataHolder from a Parcel by reading tagged fields until the end position the header
 * gives, then derives the lookup state DataRow relies on. Tags 1 to 4 and 1000 supply column
 * names, cursor windows, status code, extras bundle and version code; any other tag is skipped,
 * and an absent field keeps its null or 0 default. After the holder is built, columnIndices,
 * windowOffsets and rowCount are filled in from its columns and windows.
 */
package app.data.buffer;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

import app.parcelable.ParcelReader;

public final class DataHolderCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String[] stringArray = null;
        CursorWindow[] cursorWindowArray = null;
        Bundle bundle = null;
        int versionCode = 0;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int position = parcel.readInt();
            // Each field starts with an int whose low 16 bits are the tag; the readers below are
            // given the whole int as well.
            char fieldId = (char) (65535 & position);
            switch (fieldId) {
                case 1: {
                    stringArray = ParcelReader.readStringArray(parcel, position);
                    break;
                }
                case 2: {
                    cursorWindowArray = ParcelReader.readTypedArray(parcel, position, CursorWindow.CREATOR);
                    break;
                }
                case 3: {
                    statusCode = ParcelReader.readInt(parcel, position);
                    break;
                }
                case 4: {
                    bundle = ParcelReader.readBundle(parcel, position);
                    break;
                }
                case 1000: {
                    versionCode = ParcelReader.readInt(parcel, position);
                    break;
                }
                default: {
                    // Unknown tags are skipped rather than rejected, so a parcel with extra fields
                    // still parses.
                    ParcelReader.skipUnknownField(parcel, position);
                    break;
                }
            }
        }
        ParcelReader.finishHeader(parcel, end);
        final DataHolder holder = new DataHolder(versionCode, stringArray, cursorWindowArray, statusCode, bundle);
        // Maps each column name to its position in columns, which DataRow uses to find columns.
        holder.columnIndices = new Bundle();
        // Bundle.putInt replaces an existing key, so a repeated column name ends up mapped to its
        // last index.
        for (int i = 0; i < holder.columns.length; ++i) {
            holder.columnIndices.putInt(holder.columns[i], i);
        }
        // windowOffsets records the running row total before each window, so DataRow can locate a
        // row.
        holder.windowOffsets = new int[holder.windows.length];
        int j = 0;
        int workRows = 0;
        while (j < holder.windows.length) {
            holder.windowOffsets[j] = workRows;
            // Adds this window's rows minus any that overlap rows already counted: with windows
            // starting at 0 (50 rows) and 40 (80 rows), the total goes from 0 to 50, then to 50 +
            // 80 - (50 - 40) = 120.
            workRows += holder.windows[j].getNumRows() - (workRows - holder.windows[j].getStartPosition());
            ++j;
        }
        // With no windows, rowCount is 0, so no row index passes DataRow's range check.
        holder.rowCount = workRows;
        return holder;
    }

    @Override
    public final Object[] newArray(int n) {
        return new DataHolder[n];
    }
}
