/*
 * Rebuilds a GameRunToken from a Parcel by walking its fields up to the object's recorded end and
 * keeping field 1.
 */
package games.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.ParcelReader;

public final class GameRunTokenCreator implements Parcelable.Creator<GameRunToken> {
    @Override
    public final GameRunToken[] newArray(final int size) {
        return new GameRunToken[size];
    }

    @Override
    public final GameRunToken createFromParcel(final Parcel in) {
        String gameRunToken = null;
        int end = ParcelReader.readHeader(in);

        while (in.dataPosition() < end) {
            int param = in.readInt();

            // The char cast keeps the low 16 bits of the header as the field id. Other ids are
            // skipped, and the token stays null if field 1 is absent.
            switch ((char) param) {
                case 1: gameRunToken = ParcelReader.readString(in, param); break;
                default: ParcelReader.skipUnknownField(in, param);
            }
        }

        ParcelReader.finishHeader(in, end);
        return new GameRunToken(gameRunToken);
    }
}
