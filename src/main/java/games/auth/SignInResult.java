/*
 * A parcelable sign-in request that carries an int type and, optionally, the IntentResult from a
 * previous resolution step; ResolutionListener builds one from the request code and the returned
 * intent. Equality and hashCode use both fields, and toString labels the intent as
 * previousStepResolutionResult.
 */
package games.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.AbstractParcelable;
import app.writer.ParcelWriter;

public final class SignInResult extends AbstractParcelable {
	@Override
	public final String toString() {
        app.parcel.SignInUtil.ToStringHelper helper = new app.parcel.SignInUtil.ToStringHelper(this);
        helper.add("signInType", signInType);
        helper.add("previousStepResolutionResult", resolutionResult);
        return helper.toString();
	}

	@Override
	public final boolean equals(final Object other) {
        if (this == other) return true;
        if ((other instanceof SignInResult) == false) return false;
        SignInResult result = (SignInResult) other;
        return signInType == result.signInType && app.parcel.SignInUtil.areEqual(resolutionResult, result.resolutionResult);
	}

    /**
     * True when no prior resolution result is attached, as with new SignInResult(type, null).
     */
    public final boolean hasNoResult() {
        return resolutionResult == null;
    }

	@Override
	public final int hashCode() {
        return java.util.Arrays.hashCode(new Object[] { signInType, resolutionResult });
	}

	@Override
	public final void writeToParcel(final Parcel out, final int flags) {
        int header = ParcelWriter.beginObject(out, 20293);
        // The type is field 1 and the nested IntentResult is field 2; SignInResultCreator reads
        // the same ids and falls back to 0 and null when they are absent.
        ParcelWriter.writeInt(out, 1, signInType);
        ParcelWriter.writeParcelable(out, 2, resolutionResult, flags);
        ParcelWriter.finishObject(out, header);
	}

    public SignInResult(final int signInType, final IntentResult resolutionResult) {
        this.signInType = signInType;
        this.resolutionResult = resolutionResult;
    }

    public static final Parcelable.Creator<SignInResult> CREATOR = new SignInResultCreator();

    public final int signInType;
    public final IntentResult resolutionResult;
}
