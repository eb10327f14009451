/*
 * Lists the sign-in modes: automatic, automatic pending explicit, and explicit.
 */
package games.auth;

public enum AuthMode {
    AUTOMATIC,
    AUTOMATIC_PENDING_EXPLICIT,
    EXPLICIT;

    private AuthMode() {}
}
