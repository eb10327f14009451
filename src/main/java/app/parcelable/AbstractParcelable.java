package app.parcelable;

import android.os.Parcelable;

/** Base of the parcelables written with app.writer.ParcelWriter. */
public abstract class AbstractParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
