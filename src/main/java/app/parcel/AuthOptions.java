package app.parcel;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

/** A request for a service, as AuthOptionsCreator writes and reads it. */
public final class AuthOptions {
    public static final Scope[] NO_SCOPES = new Scope[0];
    public static final Feature[] NO_FEATURES = new Feature[0];

    public final int versionCode;
    public final int clientVersion;
    public final int targetVersion;
    public final String packageName;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final Feature[] featuresA;
    public final Feature[] featuresB;
    public final boolean hasFlagA;
    public final int flags;
    public final boolean hasFlagB;
    public final String sessionId;

    public AuthOptions(int versionCode, int clientVersion, int targetVersion, String packageName, IBinder binder, Scope[] scopes,
            Bundle extras, Account account, Feature[] featuresA, Feature[] featuresB, boolean hasFlagA, int flags,
            boolean hasFlagB, String sessionId) {
        this.versionCode = versionCode;
        this.clientVersion = clientVersion;
        this.targetVersion = targetVersion;
        this.packageName = packageName;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.featuresA = featuresA;
        this.featuresB = featuresB;
        this.hasFlagA = hasFlagA;
        this.flags = flags;
        this.hasFlagB = hasFlagB;
        this.sessionId = sessionId;
    }
}
