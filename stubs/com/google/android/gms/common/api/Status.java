/*
 * Stand-in for Google Play services' Status (play-services-basement): a status code and, where
 * the player can resolve it, the PendingIntent that does. Written for this project.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.AbstractParcelable;
import app.parcelable.ParcelReader;
import app.writer.ParcelWriter;

public final class Status extends AbstractParcelable {
    private final int statusCode;
    private final PendingIntent resolution;

    public Status(final int statusCode) {
        this(statusCode, null);
    }

    public Status(final int statusCode, final PendingIntent resolution) {
        this.statusCode = statusCode;
        this.resolution = resolution;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean hasResolution() {
        return resolution != null;
    }

    public PendingIntent getResolution() {
        return resolution;
    }

    @Override
    public boolean equals(final Object other) {
        // Equality looks at the status code alone, unlike Play services' Status, which also
        // compares the message and the resolution.
        return other instanceof Status && ((Status) other).statusCode == statusCode;
    }

    @Override
    public int hashCode() {
        return statusCode;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + ", resolution=" + resolution + "}";
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        int header = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeInt(out, 1, statusCode);
        // Writes only fields 1 and 3, while Play services' Status also writes a status message and
        // a version field.
        ParcelWriter.writeParcelable(out, 3, resolution, flags);
        ParcelWriter.finishObject(out, header);
    }

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(final Parcel in) {
            int statusCode = 0;
            PendingIntent resolution = null;
            int end = ParcelReader.readHeader(in);
            while (in.dataPosition() < end) {
                int header = in.readInt();
                switch ((char) header) {
                    case 1: statusCode = ParcelReader.readInt(in, header); break;
                    case 3: resolution = ParcelReader.readParcelable(in, header, PendingIntent.CREATOR); break;
                    default: ParcelReader.skipUnknownField(in, header);
                }
            }
            ParcelReader.finishHeader(in, end);
            return new Status(statusCode, resolution);
        }

        @Override
        public Status[] newArray(final int size) {
            return new Status[size];
        }
    };
}
