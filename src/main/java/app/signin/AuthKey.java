/*
 * Serves as the options key for the sign-in API. It has no fields, so equals and hashCode work
 * only from constants, and INSTANCE is a ready-made shared value.
 */
package app.signin;

import app.api.ApiDescriptor;

import app.parcel.SignInUtil;

import java.util.Arrays;
import java.util.Objects;

public final class AuthKey implements ApiDescriptor.Options {
    public static final AuthKey INSTANCE = new AuthKey();

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof AuthKey)) {
            return false;
        }
        Objects.requireNonNull((AuthKey) other);
        // Any other AuthKey is judged by five SignInUtil.areEqual checks, each given two nulls.
        return SignInUtil.areEqual(null, null) && SignInUtil.areEqual(null, null) && SignInUtil.areEqual(null, null) && SignInUtil.areEqual(null, null) && SignInUtil.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes a fixed nine-slot array of four FALSE and five null values, so every instance has
        // the same hash code.
        Object[] values = new Object[9];
        Boolean falseValue = Boolean.FALSE;
        values[0] = falseValue;
        values[1] = falseValue;
        values[2] = null;
        values[3] = falseValue;
        values[4] = falseValue;
        values[5] = null;
        values[6] = null;
        values[7] = null;
        values[8] = null;
        return Arrays.hashCode(values);
    }
}
