/*
 * The unchecked exception that Preconditions.checkNotNull throws; its message may be null.
 */
package games.auth;

import javax.annotation.CheckForNull;

public final class PreconditionException extends RuntimeException {
    public PreconditionException(final @CheckForNull String message) {
        super(message);
    }
}
