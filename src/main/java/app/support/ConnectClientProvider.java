package app.support;

import android.app.Application;

import games.auth.ClientOptions;

/** The application and the options that the games clients are built with. */
public final class ConnectClientProvider {
    public final Application application;
    public final ClientOptions options;

    public ConnectClientProvider(final Application application, final ClientOptions options) {
        this.application = application;
        this.options = options;
    }
}
