/*
 * Base class for tests that begin on Home. Before each test it starts the host service, launches
 * Home and keeps Home's default preferences. It also offers helpers to click through to a screen,
 * send a touch move, advance the main looper and read a TextView's text. Subclasses reassign
 * homeController and home when they relaunch, and the helpers use whatever Home those fields hold.
 */
package com.ixdara.firetap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.android.gms.games.GamesConnectService;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Tests that start on Home, launched as the launcher does, with the host's services in place. */
public abstract class OnHome {
    ActivityController<Home> homeController;
    Home home;
    SharedPreferences prefs;
    GamesConnectService service;

    @Before
    public void setUp() {
        service = Host.start();
        homeController = Host.launch();
        home = homeController.get();
        prefs = PreferenceManager.getDefaultSharedPreferences(home);
    }

    /** Clicks a Home button and starts the activity that it asked for. */
    <T extends Activity> ActivityController<T> open(int button, Class<T> type) {
        home.findViewById(button).performClick();
        // This consumes the queued intent, so the next call sees a later one. The same intent then
        // builds the activity, so its extras reach the new screen.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    static void move(View container, float x, float y) {
        // Down time 0 and meta state 0: a bare move with no preceding down, sent straight to the
        // container.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0);
        container.dispatchTouchEvent(event);
        event.recycle();
    }

    static void idle(long millis) {
        // Moves the paused main looper's clock forward by millis and runs every task due by then.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    static String text(Activity activity, int id) {
        // Throws if the id is missing or the view is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

}
