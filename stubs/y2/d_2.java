/*
 * Stand-in for a Google Play services feature (play-services-basement, minified y2.d): a feature's
 * name and version, as requests list them. Written for this project.
 */
package y2;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.AbstractParcelable;

public final class d_2 extends AbstractParcelable {
    public final String name;
    public final long version;

    public d_2(final String name, final long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof d_2 && ((d_2) other).name.equals(name) && ((d_2) other).version == version;
    }

    @Override
    public int hashCode() {
        return name.hashCode() ^ Long.hashCode(version);
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        out.writeString(name);
        out.writeLong(version);
    }

    public static final Parcelable.Creator<d_2> CREATOR = new Parcelable.Creator<d_2>() {
        @Override
        public d_2 createFromParcel(final Parcel in) {
            return new d_2(in.readString(), in.readLong());
        }

        @Override
        public d_2[] newArray(final int size) {
            return new d_2[size];
        }
    };
}
