package games.auth;

import android.content.Context;

import java.util.Objects;

import app.api.ApiClientBase;
import app.api.ApiDescriptor;
import app.parcel.ClientSettings;
import app.signin.ClientCallbacks;
import app.signin.SignInApis;

/**
 * Client for SignInApis.API using the default config.
 */
public final class ConnectApiClient extends ApiClientBase {
    public ConnectApiClient(final Context context, final ClientCallbacks callbacks) {
        super(context, SignInApis.API, callbacks, ApiClientBase.Config.DEFAULT);
    }

    @Override
    public final ClientSettings.Builder createSettingsBuilder() {
        ClientSettings.Builder builder = super.createSettingsBuilder();
        ApiDescriptor.Options callbacks = options;
        // Non-null options that are not ClientCallbacks throw ClassCastException here. Null
        // options skip the check.
        if (callbacks != null) Objects.requireNonNull((ClientCallbacks) callbacks);
        return builder;
    }
}
