/*
 * An API client for the sign-in API that adds an options type check when it builds client
 * settings. Apart from that check, it returns the base class's settings builder unchanged.
 */
package games.auth;

import android.content.Context;

import java.util.Objects;

import app.api.ApiClientBase;
import app.api.ApiDescriptor;
import app.parcel.ClientSettings;
import app.signin.AuthKey;
import app.signin.SignInApis;

public final class ConnectApiClient extends ApiClientBase {
    public ConnectApiClient(final Context context, final AuthKey callbacks) {
        // Uses the default base configuration, with the AuthKey it is given passed in as the
        // options.
        super(context, SignInApis.API, callbacks, ApiClientBase.Config.DEFAULT);
    }

    @Override
    public final ClientSettings.Builder createSettingsBuilder() {
        ClientSettings.Builder builder = super.createSettingsBuilder();
        ApiDescriptor.Options callbacks = options;
        // Non-null options that are not AuthKey throw ClassCastException here. Null
        // options skip the check.
        if (callbacks != null) Objects.requireNonNull((AuthKey) callbacks);
        return builder;
    }
}
