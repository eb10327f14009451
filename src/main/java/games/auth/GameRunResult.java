/*
 * Value holder that pairs a Status with a game-run token and compares both fields. equals,
 * hashCode and toString all use the same two fields, so equal objects hash alike and print alike.
 */
package games.auth;

import com.google.android.gms.common.api.Status;

import java.util.Arrays;

import app.parcel.SignInUtil;

public final class GameRunResult {

  public final Status status;
  public final String gameRunToken;

  public GameRunResult(Status status, String gameRunToken) {
    this.status = status;
    this.gameRunToken = gameRunToken;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof GameRunResult)) return false;
    GameRunResult gameRunResult = (GameRunResult) obj;
    return SignInUtil.areEqual(status, gameRunResult.status) && SignInUtil.areEqual(this.gameRunToken, gameRunResult.gameRunToken);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode counts a null element as 0, so a null status or token still gives a hash.
    return Arrays.hashCode(new Object[] {this.status, this.gameRunToken});
  }

  @Override
  public String toString() {
    SignInUtil.ToStringHelper helper =
        new SignInUtil.ToStringHelper(this);
    helper.add("status", this.status);
    helper.add("gameRunToken", this.gameRunToken);
    return helper.toString();
  }
}
