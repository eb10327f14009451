/*
 * Rebuilds a SignInResult by reading fields up to the object's recorded end.
 */
package games.auth;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.ParcelReader;

public final class SignInResultCreator implements Parcelable.Creator<SignInResult> {
	@Override
	public final SignInResult[] newArray(final int size) {
        return new SignInResult[size];
	}

	@Override
	public final SignInResult createFromParcel(final Parcel in) {
        int signInType = 0;
        IntentResult resolutionResult = null;
        int end = ParcelReader.readHeader(in);

        while (in.dataPosition() < end) {
            int param = in.readInt();

            // The char cast keeps each header's low 16 bits as the field id: 1 is the type and 2
            // is the nested IntentResult, read with its CREATOR. Other ids are skipped, so a
            // parcel missing both yields type 0 and no result.
            switch ((char) param) {
                case 1: signInType = ParcelReader.readInt(in, param); break;
                case 2: resolutionResult = ParcelReader.readParcelable(in, param, IntentResult.CREATOR); break;
                default: ParcelReader.skipUnknownField(in, param);
            }
        }

        ParcelReader.finishHeader(in, end);
        return new SignInResult(signInType, resolutionResult);
	}

}
