/*
 * Stand-in for the Google sign-in client of Play services. Sign-in services are
 * not rebuilt here: the client reports itself connected as soon as it is asked to connect.
 * Written for this project.
 */
package com.google.android.gms.signin.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import app.api.ApiDescriptor;
import app.apicall.ConnectionListener;
import app.apicall.FailureListener;
import app.parcel.ClientSettings;

public final class SignInClientImpl implements ApiDescriptor.Client {
    public final ClientSettings settings;
    public final Bundle signInOptions;
    public final ConnectionListener connectionListener;
    public final FailureListener failureListener;

    public SignInClientImpl(final Context context, final Looper looper, final ClientSettings settings, final Bundle signInOptions,
            final ConnectionListener connectionListener, final FailureListener failureListener) {
        this.settings = settings;
        this.signInOptions = signInOptions;
        this.connectionListener = connectionListener;
        this.failureListener = failureListener;
    }

    /** The sign-in options that the settings imply. */
    public static Bundle createBundleFromClientSettings(final ClientSettings settings) {
        Bundle options = new Bundle();
        options.putString("packageName", settings.packageName);
        return options;
    }

    @Override
    public void connect() {
        connectionListener.onConnected();
    }

    @Override
    public void disconnect() {
    }
}
