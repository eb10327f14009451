/*
 * Tracks authentication from uninitialized through authenticating to authenticated or failed.
 */
package games.auth;

public enum AuthState {
    UNINITIALIZED,
    AUTHENTICATING,
    AUTHENTICATED,
    AUTHENTICATION_FAILED;

    private AuthState() {}
}
