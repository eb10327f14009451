/*
 * Immutable options for the connect API, made of a client type and a package name. Two instances
 * are equal when both fields match, and hashCode mixes the same two fields, so equal options
 * always share a hash and stay consistent in hash-based collections.
 */
package games.auth;

import app.api.ApiDescriptor;

public final class ClientOptions implements ApiDescriptor.Options {
    @Override
    public final boolean equals(final Object other) {
        if (other == null) return false;
        if (other == this) return true;
        if ((other instanceof ClientOptions) == false) return false;
        ClientOptions options = (ClientOptions) other;
        return clientType == options.clientType && app.parcel.SignInUtil.areEqual(packageName, options.packageName);
    }

    @Override
    public final int hashCode() {
        return java.util.Arrays.hashCode(new Object[] { clientType, packageName });
    }

    public ClientOptions(final int clientType, final String packageName) {
        this.clientType = clientType;
        this.packageName = packageName;
    }

    public final int clientType;
    public final String packageName;
}
