package app.parcel;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.e;

import com.google.android.gms.common.api.Scope;

public final class AuthOptionsCreator implements Parcelable.Creator {
    public static void writeOptions(e options, Parcel parcel, int flags) {
        int start = z.d_2.u(parcel, 20293);
        z.d_2.l(parcel, 1, options.q);
        z.d_2.l(parcel, 2, options.r);
        z.d_2.l(parcel, 3, options.s);
        z.d_2.p(parcel, 4, options.t);
        z.d_2.k(parcel, 5, options.u);
        z.d_2.s(parcel, 6, options.v, flags);
        z.d_2.h(parcel, 7, options.w);
        z.d_2.o(parcel, 8, options.x, flags);
        z.d_2.s(parcel, 10, options.y, flags);
        z.d_2.s(parcel, 11, options.z, flags);
        z.d_2.f(parcel, 12, options.A);
        z.d_2.l(parcel, 13, options.B);
        z.d_2.f(parcel, 14, options.C);
        z.d_2.p(parcel, 15, options.D);
        z.d_2.x(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = d3.c_2.s(parcel);
        Scope[] scopes = e.E;
        Bundle extras = new Bundle();
        y2.d_2[] featuresA = e.F;
        y2.d_2[] featuresB = featuresA;
        String packageName = null;
        IBinder binder = null;
        Account account = null;
        String sessionId = null;
        int versionCode = 0;
        int clientVersion = 0;
        int targetVersion = 0;
        boolean hasFlagA = false;
        int flags = 0;
        boolean hasFlagB = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    versionCode = d3.c_2.o(parcel, header);
                    continue;
                case '\u0002':
                    clientVersion = d3.c_2.o(parcel, header);
                    continue;
                case '\u0003':
                    targetVersion = d3.c_2.o(parcel, header);
                    continue;
                case '\u0004':
                    packageName = d3.c_2.f(parcel, header);
                    continue;
                case '\u0005':
                    binder = d3.c_2.n(parcel, header);
                    continue;
                case '\u0006':
                    scopes = d3.c_2.i(parcel, header, Scope.CREATOR);
                    continue;
                case '\u0007':
                    extras = d3.c_2.b(parcel, header);
                    continue;
                case '\b':
                    account = d3.c_2.e(parcel, header, Account.CREATOR);
                    continue;
                case '\n':
                    featuresA = d3.c_2.i(parcel, header, y2.d_2.CREATOR);
                    continue;
                case '\u000b':
                    featuresB = d3.c_2.i(parcel, header, y2.d_2.CREATOR);
                    continue;
                case '\f':
                    hasFlagA = d3.c_2.l(parcel, header);
                    continue;
                case '\r':
                    flags = d3.c_2.o(parcel, header);
                    continue;
                case '\u000e':
                    hasFlagB = d3.c_2.l(parcel, header);
                    continue;
                case '\u000f':
                    sessionId = d3.c_2.f(parcel, header);
                    continue;
                default:
                    d3.c_2.r(parcel, header);
                    continue;
            }
        }
        d3.c_2.k(parcel, end);
        return new e(versionCode, clientVersion, targetVersion, packageName, binder, scopes, extras, account, featuresA, featuresB, hasFlagA, flags, hasFlagB, sessionId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new e[size];
    }
}
