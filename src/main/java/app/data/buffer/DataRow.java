/*
 * Gives typed, by-name access to one row of a DataHolder. The constructor checks the row index
 * against rowCount and picks the cursor window that holds it from windowOffsets. Each getter then
 * checks the column and row with checkColumnAndRow, finds the column's position in columnIndices,
 * and reads that window at the row index.
 */
package app.data.buffer;

import android.net.Uri;

import games.auth.Preconditions;

import com.google.android.gms.common.data.DataHolder;

import java.util.Objects;

public abstract class DataRow {

	public final DataHolder dataHolder;

	public int rowIndex;

	public int windowIndex;

	public DataRow(DataHolder dataHolder, int i) {
		Objects.requireNonNull(dataHolder, "null reference");
		this.dataHolder = dataHolder;
		// The row must lie in 0 to rowCount - 1.
		Preconditions.checkArgument(i >= 0 && i < dataHolder.rowCount);
		rowIndex = i;
		Preconditions.checkArgument(i >= 0 && i < dataHolder.rowCount);
		// Find the cursor window that contains the row
		int index = 0;
		// windowOffsets holds each window's first row, so the search picks the last window starting
		// at or before i. With windowOffsets = {0, 50, 120} and i = 60, it stops at 2 and steps back
		// to 1.
		while (index < dataHolder.windowOffsets.length) {
			if (i < dataHolder.windowOffsets[index]) {
				index--;
				break;
			}
			index++;
		}
		// If no offset exceeds i, the loop ends at the array length, so the last window is chosen;
		// i = 130 with offsets {0, 50, 120} gives 2. Because DataHolderCreator sets the first
		// offset to 0, a valid i never breaks at index 0.
		windowIndex = index == dataHolder.windowOffsets.length ? index - 1 : index;
	}

	public final Uri getUri(String column) {
		DataHolder dataHolder = this.dataHolder;
		int rowIndex = this.rowIndex;
		int windowIndex = this.windowIndex;
		dataHolder.checkColumnAndRow(column, rowIndex);
		// The overall row index goes to the window because CursorWindow reads by row position, not
		// by offset within the window; a null cell returns null instead of being parsed.
		String string = dataHolder.windows[windowIndex].getString(rowIndex, dataHolder.columnIndices.getInt(column));
		return string == null ? null : Uri.parse(string);
	}

	public final boolean isColumnNull(String key) {
		DataHolder dataHolder = this.dataHolder;
		int rowIndex = this.rowIndex;
		int i = this.windowIndex;
		dataHolder.checkColumnAndRow(key, rowIndex);
		return dataHolder.windows[i].isNull(rowIndex, dataHolder.columnIndices.getInt(key));
	}

	public final boolean getBoolean(String column) {
		DataHolder dataHolder = this.dataHolder;
		int rowIndex = this.rowIndex;
		int windowIndex = this.windowIndex;
		dataHolder.checkColumnAndRow(column, rowIndex);
		// Only a stored value of exactly 1 reads as true; 0, 2 or -1 all give false.
		return dataHolder.windows[windowIndex].getLong(rowIndex, dataHolder.columnIndices.getInt(column)) == 1L;
	}

	public final int getInt2(String column) {
		final DataHolder dataHolder = this.dataHolder;
		final int rowIndex = this.rowIndex;
		final int windowIndex = this.windowIndex;
		dataHolder.checkColumnAndRow(column, rowIndex);
		return dataHolder.windows[windowIndex].getInt(rowIndex, dataHolder.columnIndices.getInt(column));
	}

	public final long getLong2(String key) {
		DataHolder dataHolder = this.dataHolder;
		int rowIndex = this.rowIndex;
		int i = this.windowIndex;
		dataHolder.checkColumnAndRow(key, rowIndex);
		return dataHolder.windows[i].getLong(rowIndex, dataHolder.columnIndices.getInt(key));
	}

	public final String getString2(String column) {
		DataHolder dataHolder = this.dataHolder;
		int rowIndex = this.rowIndex;
		int windowIndex = this.windowIndex;
		dataHolder.checkColumnAndRow(column, rowIndex);
		return dataHolder.windows[windowIndex].getString(rowIndex, dataHolder.columnIndices.getInt(column));
	}

	public final boolean hasColumn(String column) {
		// Checks column names only, with no row check.
		return dataHolder.columnIndices.containsKey(column);
	}
}
