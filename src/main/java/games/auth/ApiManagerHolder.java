/*
 * Wraps a ConnectApi so it can be passed where a SignInHost is expected.
 */
package games.auth;

import app.signin.SignInHost;

public final class ApiManagerHolder implements SignInHost {
    public final ConnectApi manager;

    public ApiManagerHolder(final ConnectApi manager) {
        this.manager = manager;
    }
}
