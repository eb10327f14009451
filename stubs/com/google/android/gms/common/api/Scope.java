/*
 * Stand-in for Google Play services' Scope (play-services-basement): an OAuth scope by its URI.
 * Written for this project.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.AbstractParcelable;

public final class Scope extends AbstractParcelable {
    public final String scopeUri;

    public Scope(final String scopeUri) {
        this.scopeUri = scopeUri;
    }

    @Override
    public boolean equals(final Object other) {
        return other instanceof Scope && ((Scope) other).scopeUri.equals(scopeUri);
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }

    @Override
    public void writeToParcel(final Parcel out, final int flags) {
        // Writes the bare URI string, where Play services' Scope writes a field-numbered object
        // with a version field.
        out.writeString(scopeUri);
    }

    public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
        @Override
        public Scope createFromParcel(final Parcel in) {
            return new Scope(in.readString());
        }

        @Override
        public Scope[] newArray(final int size) {
            return new Scope[size];
        }
    };
}
