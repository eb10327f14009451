/*
 * A parcelable wrapper around a single game-run token string, which the service delivers as the
 * successful result of sign-in. Equality, hash and toString all use only that string.
 */
package games.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.AbstractParcelable;
import app.writer.ParcelWriter;

public final class GameRunToken extends AbstractParcelable {
    @Override
    public final String toString() {
        app.parcel.SignInUtil.ToStringHelper helper = new app.parcel.SignInUtil.ToStringHelper(this);
        helper.add("gameRunToken", gameRunToken);
        return helper.toString();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if ((other instanceof GameRunToken) == false) return false;
        GameRunToken token = (GameRunToken) other;
        return app.parcel.SignInUtil.areEqual(gameRunToken, token.gameRunToken);
    }

    @Override
    public final int hashCode() {
        return java.util.Arrays.hashCode(new Object[] { gameRunToken });
    }

    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // Writes the string as field 1 inside an object header; GameRunTokenCreator reads field 1
        // back, so the two ids must stay in step.
        int header = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeString(out, 1, gameRunToken);
        ParcelWriter.finishObject(out, header);
    }

    public GameRunToken(String gameRunToken) {
        this.gameRunToken = gameRunToken;
    }

    /**
     * ConnectCallbacksStub uses this creator to rebuild tokens from an incoming Parcel.
     */
    public static final Parcelable.Creator<GameRunToken> CREATOR = new GameRunTokenCreator();
    public final String gameRunToken;
}
