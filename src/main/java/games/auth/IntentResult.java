/*
 * A parcelable holder for the Intent returned by a resolution activity, which is then embedded in
 * a SignInResult for the next sign-in step. Equality uses areEqual on the intent; hashCode is the
 * intent's hash, or 0 when the intent is null.
 */
package games.auth;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.AbstractParcelable;
import app.writer.ParcelWriter;

public final class IntentResult extends AbstractParcelable {
	@Override
	public final String toString() {
        app.parcel.SignInUtil.ToStringHelper helper = new app.parcel.SignInUtil.ToStringHelper(this);
        helper.add("resultData", resultData);
        return helper.toString();
	}

	@Override
	public final boolean equals(final Object other) {
        if (this == other) return true;
        if ((other instanceof IntentResult) == false) return false;
        IntentResult result = (IntentResult) other;
        return app.parcel.SignInUtil.areEqual(resultData, result.resultData);
	}

	@Override
	public final int hashCode() {
        return resultData != null ? resultData.hashCode() : 0;
	}

	@Override
	public final void writeToParcel(final Parcel out, final int flags) {
        int header = ParcelWriter.beginObject(out, 20293);
        // Writes the intent as nested parcelable field 1 with the caller's flags;
        // IntentResultCreator reads field 1 back with Intent.CREATOR.
        ParcelWriter.writeParcelable(out, 1, resultData, flags);
        ParcelWriter.finishObject(out, header);
	}

    public IntentResult(final Intent resultData) {
        this.resultData = resultData;
    }

    public static final Parcelable.Creator<IntentResult> CREATOR = new IntentResultCreator();

    public final Intent resultData;
}
