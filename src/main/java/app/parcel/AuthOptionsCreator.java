package app.parcel;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcelable.ParcelReader;
import app.writer.ParcelWriter;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

public final class AuthOptionsCreator implements Parcelable.Creator {
    public static void writeOptions(AuthOptions options, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, options.versionCode);
        ParcelWriter.writeInt(parcel, 2, options.clientVersion);
        ParcelWriter.writeInt(parcel, 3, options.targetVersion);
        ParcelWriter.writeString(parcel, 4, options.packageName);
        ParcelWriter.writeBinder(parcel, 5, options.binder);
        ParcelWriter.writeTypedArray(parcel, 6, options.scopes, flags);
        ParcelWriter.writeBundle(parcel, 7, options.extras);
        ParcelWriter.writeParcelable(parcel, 8, options.account, flags);
        ParcelWriter.writeTypedArray(parcel, 10, options.featuresA, flags);
        ParcelWriter.writeTypedArray(parcel, 11, options.featuresB, flags);
        ParcelWriter.writeBoolean(parcel, 12, options.hasFlagA);
        ParcelWriter.writeInt(parcel, 13, options.flags);
        ParcelWriter.writeBoolean(parcel, 14, options.hasFlagB);
        ParcelWriter.writeString(parcel, 15, options.sessionId);
        ParcelWriter.finishObject(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        Scope[] scopes = AuthOptions.NO_SCOPES;
        Bundle extras = new Bundle();
        Feature[] featuresA = AuthOptions.NO_FEATURES;
        Feature[] featuresB = featuresA;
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
                    versionCode = ParcelReader.readInt(parcel, header);
                    continue;
                case '\u0002':
                    clientVersion = ParcelReader.readInt(parcel, header);
                    continue;
                case '\u0003':
                    targetVersion = ParcelReader.readInt(parcel, header);
                    continue;
                case '\u0004':
                    packageName = ParcelReader.readString(parcel, header);
                    continue;
                case '\u0005':
                    binder = ParcelReader.readBinder(parcel, header);
                    continue;
                case '\u0006':
                    scopes = ParcelReader.readTypedArray(parcel, header, Scope.CREATOR);
                    continue;
                case '\u0007':
                    extras = ParcelReader.readBundle(parcel, header);
                    continue;
                case '\b':
                    account = ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                    continue;
                case '\n':
                    featuresA = ParcelReader.readTypedArray(parcel, header, Feature.CREATOR);
                    continue;
                case '\u000b':
                    featuresB = ParcelReader.readTypedArray(parcel, header, Feature.CREATOR);
                    continue;
                case '\f':
                    hasFlagA = ParcelReader.readBoolean(parcel, header);
                    continue;
                case '\r':
                    flags = ParcelReader.readInt(parcel, header);
                    continue;
                case '\u000e':
                    hasFlagB = ParcelReader.readBoolean(parcel, header);
                    continue;
                case '\u000f':
                    sessionId = ParcelReader.readString(parcel, header);
                    continue;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        ParcelReader.finishHeader(parcel, end);
        return new AuthOptions(versionCode, clientVersion, targetVersion, packageName, binder, scopes, extras, account, featuresA, featuresB, hasFlagA, flags, hasFlagB, sessionId);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthOptions[size];
    }
}
