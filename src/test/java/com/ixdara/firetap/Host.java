/*
 * Sets up the host side for each Robolectric test. start() empties the app's static sign-in and
 * review holders, creates the games connect service and registers its binder for the intent the
 * client binds with. launch() then opens Home from the package's launcher intent. start() must run
 * before launch(), because Home binds the service while it is being set up.
 */
package com.ixdara.firetap;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;


import com.google.android.gms.games.GamesConnectService;
import com.google.android.play.core.review.ReviewManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.parcel.ServiceClient;
import games.auth.ConnectApiProvider;
import games.auth.ConnectManager;
import games.auth.ConnectServiceClient;
import games.auth.PlayGamesInitializer;

/** The host's part under Robolectric: Play services' stand-in bound for the client's intent, a fresh process. */
public final class Host {
    public static GamesConnectService start() {
        // Cleared so that state left by an earlier launch or test in the same JVM does not carry
        // into this one.
        PlayGamesInitializer.instance.set(null);
        ConnectManager.instance.set(null);
        ConnectApiProvider.instance.set(null);
        // Null means no confirmation is offered, so launching Home starts no dialog; ReviewTest
        // sets one after start() when it wants the dialog.
        ReviewManager.answerWithConfirmation(null);
        Application app = RuntimeEnvironment.getApplication();
        GamesConnectService service = Robolectric.setupService(GamesConnectService.class);
        // onBind ignores its intent, so null is enough; any bindService call matching this action
        // and package then gets this same binder.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ConnectServiceClient.ACTION).setPackage(ServiceClient.SERVICE_PACKAGE),
                new ComponentName(ServiceClient.SERVICE_PACKAGE, GamesConnectService.class.getName()), service.onBind(null));
        return service;
    }

    /** Home, started the way the launcher starts it. */
    public static ActivityController<Home> launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolved from the manifest, so Home is reached the way the launcher reaches it, not by
        // naming the class.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(Home.class, launch).setup();
    }
}
