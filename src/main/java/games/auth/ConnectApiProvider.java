/*
 * Lazily creates one process-wide ConnectApi and caches it. The first call builds a client
 * provider from the app's package name, wraps it in an authenticator provider and an ApiManager,
 * and publishes that manager in a shared AtomicReference; later calls return the cached manager.
 */
package games.auth;

import android.app.Application;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.common.AppEnvironment;
import app.support.ConnectClientProvider;

public final class ConnectApiProvider {
    public static ConnectApi getInstance(final Application application) {
        AtomicReference reference = ConnectApiProvider.instance;
        ConnectApi api = (ConnectApi) reference.get();
        if (api != null) return api;

        String gamePackageName = application.getPackageName();
        ClientOptions options = new ClientOptions(0x9, gamePackageName);
        AppEnvironment environment = AppEnvironment.from(application);
        ApiManager manager = new ApiManager(application, environment, new AuthenticatorProvider(application, environment, new ConnectClientProvider(application, options)));
        // Publishes the manager unless another thread got there first.
        while (!reference.compareAndSet(null, manager) && reference.get() == null) {}

        // Re-reads the reference, so a thread that lost the race returns the winner's manager.
        ConnectApi result = (ConnectApi) ConnectApiProvider.instance.get();
        Objects.requireNonNull(result, "null reference");
        return result;
    }

    public static final AtomicReference instance = new AtomicReference<>();
}
