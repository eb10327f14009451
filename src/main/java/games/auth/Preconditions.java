package games.auth;

import javax.annotation.CheckForNull;

public final class Preconditions {
    /**
     * Returns the argument unchanged, or throws PreconditionException when it is null.
     */
    public static Object checkNotNull(final @CheckForNull Object object) {
        if (object == null) {
            throw new PreconditionException(
                new StringBuilder(29).append("expected a non-null reference", 0, 29).toString()
            );
        }
        return object;
    }
}
