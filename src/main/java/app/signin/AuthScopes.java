/*
 * Holds the two client builders as static singletons, created once when the class is first loaded.
 */
package app.signin;

import com.google.android.gms.common.api.Scope;

public final class AuthScopes {
    public static final ClientBuilder clientBuilder = new ClientBuilder();
    public static final StubClientBuilder stubBuilder = new StubClientBuilder();

    static {
        new Scope("profile");
        new Scope("email");
    }
}
