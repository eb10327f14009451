/*
 * Follows Play Games sign-in from Home through the host service. The first sign-in passes through
 * the resolution screen and the consent activity. Later launches sign in without any screen,
 * because the service keeps the consented name in its own preferences. A suspended connection is
 * retried once. restart() brings up a new service and Home but keeps that stored name and
 * suspendedAnswers. status() reads the label only after the main looper has run.
 */
package com.ixdara.firetap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.games.ConsentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.resolution.ResolutionActivity;
import games.auth.ConnectServiceClient;

@RunWith(RobolectricTestRunner.class)
public class SignInTest extends OnHome {
    String status() {
        ShadowLooper.idleMainLooper();
        return text(home, R.id.statustxtv);
    }

    /** Taps sign-in and answers the consent screen: with a name, or cancelled when name is null. */
    void signIn(String name) {
        // Precondition: Home shows offline, so this helper fits only a player who has not yet
        // consented.
        assertEquals(home.getString(R.string.offline), status());
        home.findViewById(R.id.playgamessigninbtn).performClick();
        ShadowLooper.idleMainLooper();
        Intent resolutionIntent = shadowOf(home).getNextStartedActivity();
        assertEquals(ResolutionActivity.class.getName(), resolutionIntent.getComponent().getClassName());
        // Home is paused while the resolution screen covers it, and resumed once that screen has
        // its result.
        homeController.pause();
        Activity resolution = Robolectric.buildActivity(ResolutionActivity.class, resolutionIntent).setup().get();
        // Fires the PendingIntent the resolution screen asked for; the application then starts the
        // consent activity.
        shadowOf(resolution).getLastIntentSenderRequest().send();
        Intent consentIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ConsentActivity.class.getName(), consentIntent.getComponent().getClassName());
        ConsentActivity consent = Robolectric.buildActivity(ConsentActivity.class, consentIntent).setup().get();
        if (name == null) {
            // Finishing without setResult gives RESULT_CANCELED and no intent, so no name reaches
            // the service.
            consent.finish();
        } else {
            consent.name.setText(name);
            consent.allow.performClick();
        }
        // Robolectric does not deliver results between activities, so the consent's code and data
        // are handed back by hand.
        shadowOf(resolution).callOnActivityResult(1, shadowOf(consent).getResultCode(), shadowOf(consent).getResultIntent());
        homeController.resume();
    }

    void restart() {
        // Clears intents from the last launch, so the assertNull after a relaunch sees only new
        // ones.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // A new service starts at zero, so the count is carried across.
        int suspended = service.suspendedAnswers;
        service = Host.start();
        service.suspendedAnswers = suspended;
        homeController = Host.launch();
        home = homeController.get();
    }

    @Test
    public void consentGivenShowsTheNameAndLaterStartsSignInSilently() {
        signIn("Ada");
        assertEquals(home.getString(R.string.online, "Ada"), status());

        restart();
        assertEquals(home.getString(R.string.online, "Ada"), status());
        assertNull(shadowOf(home).getNextStartedActivity());

        // A suspended connection is tried once more, not twice.
        service.suspendedAnswers = 1;
        restart();
        assertEquals(home.getString(R.string.online, "Ada"), status());
        service.suspendedAnswers = 2;
        restart();
        assertEquals(home.getString(R.string.offline), status());
    }

    @Test
    public void aPlayerThatCannotBeLoadedLeavesTheStatusAsItWas() {
        signIn("Ada");
        assertEquals(home.getString(R.string.online, "Ada"), status());
        // From here, binding for the connect action fails, so the player cannot be loaded when
        // Home resumes.
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(ConnectServiceClient.ACTION);
        homeController.pause().resume();
        assertEquals(home.getString(R.string.online, "Ada"), status());
    }

    @Test
    public void cancelledConsentStaysOffline() {
        signIn(null);
        assertEquals(home.getString(R.string.offline), status());
    }
}
