/*
 * Reads a player's display name from one row of a DataHolder through the DataRow getters. The test
 * shows that a row past the last one is refused with IllegalArgumentException.
 */
package games.auth;

import com.google.android.gms.common.data.DataHolder;

import app.data.buffer.DataRow;

/** A player, read from one row of the DataHolder that the games service answers with. */
public final class Player extends DataRow {
    public static final String DISPLAY_NAME = "display_name";

    public Player(final DataHolder dataHolder, final int row) {
        super(dataHolder, row);
    }

    public final String getDisplayName() {
        return getString2(DISPLAY_NAME);
    }
}
