/*
 * Stand-in for Google Play services' games connect service, the host service that the app binds
 * (action ConnectServiceClient.ACTION). It answers sign-in requests on the callbacks binder:
 * "sign-in required" (status 4) with a resolution to ConsentActivity until the player has
 * consented, then success with a token; the player's name is the one the consent's result
 * carries. It serves the signed-in player's row as a DataHolder. Under Robolectric, whoever runs
 * the app registers its binder for the client's intent. Written for this project.
 */
package com.google.android.gms.games;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.CursorWindow;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import java.util.UUID;

import games.auth.ConnectServiceProxy;
import games.auth.GameRunToken;
import games.auth.ParcelHelper;
import games.auth.Player;
import games.auth.SignInResult;

public final class GamesConnectService extends Service {
    public static final String SERVICE = "com.google.android.gms.games.internal.connect.IGamesConnectService";
    public static final String CALLBACKS = "com.google.android.gms.games.internal.connect.IGamesConnectCallbacks";

    /** For tests: how many of the next sign-ins are answered "connection suspended" (status 20). */
    public int suspendedAnswers;

    private final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
            if (code == ConnectServiceProxy.SIGN_IN) {
                data.enforceInterface(SERVICE);
                IBinder callbacks = data.readStrongBinder();
                answer(callbacks, (SignInResult) ParcelHelper.readTyped(data, SignInResult.CREATOR));
                reply.writeNoException();
                return true;
            }
            if (code == ConnectServiceProxy.LOAD_PLAYER) {
                data.enforceInterface(SERVICE);
                reply.writeNoException();
                ParcelHelper.writeTyped(reply, player());
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    };

    @Override
    public IBinder onBind(final Intent intent) {
        return binder;
    }

    private SharedPreferences accounts() {
        return getSharedPreferences("games_connect_service", MODE_PRIVATE);
    }

    private void answer(final IBinder callbacks, final SignInResult request) throws RemoteException {
        Status status;
        GameRunToken token = null;
        Intent consent = request.hasNoResult() ? null : request.resolutionResult.resultData;
        if (suspendedAnswers > 0) {
            suspendedAnswers--;
            status = new Status(20);
        } else {
            if (consent != null && consent.getStringExtra(ConsentActivity.EXTRA_DISPLAY_NAME) != null) {
                accounts().edit().putString(Player.DISPLAY_NAME, consent.getStringExtra(ConsentActivity.EXTRA_DISPLAY_NAME)).apply();
            }
            if (accounts().contains(Player.DISPLAY_NAME)) {
                status = new Status(0);
                token = new GameRunToken(UUID.randomUUID().toString());
            } else {
                Intent consentScreen = new Intent(this, ConsentActivity.class);
                status = new Status(4, PendingIntent.getActivity(this, 0, consentScreen, PendingIntent.FLAG_IMMUTABLE));
            }
        }
        Parcel out = Parcel.obtain();
        try {
            out.writeInterfaceToken(CALLBACKS);
            ParcelHelper.writeTyped(out, status);
            ParcelHelper.writeTyped(out, token);
            callbacks.transact(2, out, null, IBinder.FLAG_ONEWAY);
        } finally {
            out.recycle();
        }
    }

    /** One row with the signed-in player's display name, or no row. */
    private DataHolder player() {
        CursorWindow window = new CursorWindow("player");
        window.setNumColumns(1);
        String name = accounts().getString(Player.DISPLAY_NAME, null);
        if (name != null) {
            window.allocRow();
            window.putString(name, 0, 0);
        }
        return new DataHolder(1, new String[] {Player.DISPLAY_NAME}, new CursorWindow[] {window}, 0, null);
    }
}
