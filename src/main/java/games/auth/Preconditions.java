/*
 * Guard helpers that throw unchecked exceptions when a condition fails.
 */
package games.auth;

import javax.annotation.CheckForNull;

public final class Preconditions {
    public static void checkArgument(final boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    public static void checkState(final boolean expression, final Object message) {
        // String.valueOf turns a null message into the text "null".
        if (!expression) throw new IllegalStateException(String.valueOf(message));
    }

    public static Object checkNotNull(final @CheckForNull Object object) {
        if (object == null) {
            throw new PreconditionException(
                "expected a non-null reference"
            );
        }
        // Returns the argument, so callers can check a value and use it in one expression.
        return object;
    }
}
