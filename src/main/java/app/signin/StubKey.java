package app.signin;

/**
 * Comparing or hashing an instance always throws NullPointerException.
 */
public final class StubKey implements z2.a_2.c_2 {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
