package app.data.buffer;

import android.net.Uri;

import games.auth.Preconditions;

import com.google.android.gms.common.data.DataHolder;

import java.util.Objects;

/**
 * Reads one row of a DataHolder, holding its absolute row index and the cursor window that
 * contains it.
 */
public abstract class DataRow {

	public final DataHolder dataHolder;

	public int rowIndex;

	public int windowIndex;

	public DataRow(DataHolder dataHolder, int i) {
		Objects.requireNonNull(dataHolder, "null reference");
		this.dataHolder = dataHolder;
		// The row must lie in 0 to x - 1, where x is the total row count.
		Preconditions.checkArgument(i >= 0 && i < dataHolder.x);
		rowIndex = i;
		Preconditions.checkArgument(i >= 0 && i < dataHolder.x);
		// Find the cursor window that contains the row
		int index = 0;
		// w holds each window's first row, so the search picks the last window starting at or
		// before i. With w = {0, 50, 120} and i = 60, it stops at 2 and steps back to 1.
		while (index < dataHolder.w.length) {
			if (i < dataHolder.w[index]) {
				index--;
				break;
			}
			index++;
		}
		// If i is past every start, the loop runs out and the last window is used.
		windowIndex = index == dataHolder.w.length ? index - 1 : index;
	}

	public final Uri getUri(String column) {
		DataHolder dataHolder = this.dataHolder;
		int rowIndex = this.rowIndex;
		int windowIndex = this.windowIndex;
		dataHolder.T(column, rowIndex);
		String string = dataHolder.t[windowIndex].getString(rowIndex, dataHolder.s.getInt(column));
		// A null cell returns null instead of being parsed.
		return string == null ? null : Uri.parse(string);
	}

	public final boolean isColumnNull(String key) {
		DataHolder dataHolder = this.dataHolder;
		int rowIndex = this.rowIndex;
		int i = this.windowIndex;
		dataHolder.T(key, rowIndex);
		return dataHolder.t[i].isNull(rowIndex, dataHolder.s.getInt(key));
	}

	public final boolean getBoolean(String column) {
		DataHolder dataHolder = this.dataHolder;
		int rowIndex = this.rowIndex;
		int windowIndex = this.windowIndex;
		dataHolder.T(column, rowIndex);
		// Only a stored value of exactly 1 reads as true; any other number reads as false.
		return dataHolder.t[windowIndex].getLong(rowIndex, dataHolder.s.getInt(column)) == 1L;
	}

	public final int getInt2(String column) {
		final DataHolder dataHolder = this.dataHolder;
		final int rowIndex = this.rowIndex;
		final int windowIndex = this.windowIndex;
		dataHolder.T(column, rowIndex);
		return dataHolder.t[windowIndex].getInt(rowIndex, dataHolder.s.getInt(column));
	}

	public final long getLong2(String key) {
		DataHolder dataHolder = this.dataHolder;
		int rowIndex = this.rowIndex;
		int i = this.windowIndex;
		dataHolder.T(key, rowIndex);
		return dataHolder.t[i].getLong(rowIndex, dataHolder.s.getInt(key));
	}

	public final String getString2(String column) {
		DataHolder dataHolder = this.dataHolder;
		int rowIndex = this.rowIndex;
		int windowIndex = this.windowIndex;
		dataHolder.T(column, rowIndex);
		return dataHolder.t[windowIndex].getString(rowIndex, dataHolder.s.getInt(column));
	}

	public final boolean hasColumn(String column) {
		return dataHolder.s.containsKey(column);
	}
}
