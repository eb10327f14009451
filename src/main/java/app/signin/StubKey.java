/*
 * Options key whose equals and hashCode both throw NullPointerException whenever called.
 */
package app.signin;

import app.api.ApiDescriptor;

public final class StubKey implements ApiDescriptor.Options {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
