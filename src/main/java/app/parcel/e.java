package app.parcel;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

/** A request for a service, as AuthOptionsCreator writes and reads it. */
public final class e {
    public static final Scope[] E = new Scope[0];
    public static final y2.d_2[] F = new y2.d_2[0];

    public final int q;
    public final int r;
    public final int s;
    public final String t;
    public final IBinder u;
    public final Scope[] v;
    public final Bundle w;
    public final Account x;
    public final y2.d_2[] y;
    public final y2.d_2[] z;
    public final boolean A;
    public final int B;
    public final boolean C;
    public final String D;

    public e(int versionCode, int clientVersion, int targetVersion, String packageName, IBinder binder, Scope[] scopes,
            Bundle extras, Account account, y2.d_2[] featuresA, y2.d_2[] featuresB, boolean hasFlagA, int flags,
            boolean hasFlagB, String sessionId) {
        this.q = versionCode;
        this.r = clientVersion;
        this.s = targetVersion;
        this.t = packageName;
        this.u = binder;
        this.v = scopes;
        this.w = extras;
        this.x = account;
        this.y = featuresA;
        this.z = featuresB;
        this.A = hasFlagA;
        this.B = flags;
        this.C = hasFlagB;
        this.D = sessionId;
    }
}
