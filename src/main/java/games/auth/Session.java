/*
 * Pairs a session's values with the binder its callbacks reach; SessionParcel carries both through
 * a parcel.
 */
package games.auth;

import android.os.Bundle;
import android.os.IBinder;

/** A sign-in session: its values and the binder that its callbacks reach. */
public final class Session {
    public final Bundle values;
    public final IBinder binder;

    public Session(final Bundle values, final IBinder binder) {
        this.values = values;
        this.binder = binder;
    }

    public final Bundle toBundle() {
        // A copy, so adding or removing entries in the result leaves values unchanged.
        return new Bundle(values);
    }
}
