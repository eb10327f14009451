/*
 * Stand-in for a Google Play services feature (play-services-basement): a feature's
 * name and version, as requests list them. Written for this project.
 */
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.AbstractParcelable;

public final class Feature extends AbstractParcelable {
    public final String name;
    public final long version;

    public Feature(final String name, final long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof Feature && ((Feature) other).name.equals(name) && ((Feature) other).version == version;
    }

    @Override
    public int hashCode() {
        return name.hashCode() ^ Long.hashCode(version);
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Writes the bare name and version, unlike Play services' Feature, which writes a
        // field-numbered object with a header.
        out.writeString(name);
        out.writeLong(version);
    }

    public static final Parcelable.Creator<Feature> CREATOR = new Parcelable.Creator<Feature>() {
        @Override
        public Feature createFromParcel(final Parcel in) {
            return new Feature(in.readString(), in.readLong());
        }

        @Override
        public Feature[] newArray(final int size) {
            return new Feature[size];
        }
    };
}
