/*
 * Reads an IntentResult from a Parcel by walking its fields to the object's recorded end.
 */
package games.auth;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.ParcelReader;

public final class IntentResultCreator implements Parcelable.Creator<IntentResult> {
	@Override
	public final IntentResult[] newArray(final int size) {
        return new IntentResult[size];
	}

	@Override
	public final IntentResult createFromParcel(final Parcel in) {
        Intent resultData = null;
        int end = ParcelReader.readHeader(in);

        while (in.dataPosition() < end) {
            int param = in.readInt();

            // The char cast keeps the header's low 16 bits as the field id. Field 1 is the intent
            // and other ids are skipped, so a parcel missing field 1 yields a null intent.
            switch ((char) param) {
                case 1: resultData = ParcelReader.readParcelable(in, param, Intent.CREATOR); break;
                default: ParcelReader.skipUnknownField(in, param);
            }
        }

        ParcelReader.finishHeader(in, end);
        return new IntentResult(resultData);
	}
}
