/*
 * Plays the three games from the home screen under Robolectric. Each test moves the finger and
 * advances time, then checks the views, the thread fields and the preferences that Stats shows
 * afterward. open, idle, move, text and prefs come from OnHome.
 */
package com.ixdara.firetap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.game.RefreshThread;
import app.game.SoundPlayerThread;

@RunWith(RobolectricTestRunner.class)
public class GamesTest extends OnHome {
    @Test
    public void hunt() {
        ActivityController<ActivityCaccia> controller = open(R.id.huntbtn, ActivityCaccia.class);
        ActivityCaccia hunt = controller.get();
        View container = hunt.findViewById(R.id.container);
        // Before the countdown the tutorial image shows and the target is hidden.
        assertEquals(View.VISIBLE, hunt.findViewById(R.id.hunttutorialimg).getVisibility());
        assertEquals(View.GONE, hunt.target.getVisibility());
        idle(1100);
        assertEquals(hunt.getString(R.string.lookaway, 2), text(hunt, R.id.cntdwntxtv));
        idle(2000);
        // After 3.1 s in all, the target shows, the countdown hides and the game thread exists.
        assertEquals(View.VISIBLE, hunt.target.getVisibility());
        assertEquals(View.GONE, hunt.findViewById(R.id.cntdwntxtv).getVisibility());
        assertNotNull(hunt.gameThread);
        // The centre is the target's left edge, truncated to int, plus half its width.
        assertEquals((int) hunt.target.getX() + hunt.target.getWidth() / 2, hunt.targetCenterX);

        // 30 and 40 px off the centre: 50 px.
        move(container, hunt.targetCenterX + 30, hunt.targetCenterY + 40);
        // The refresh delay and the sound intensity both take that 50 directly.
        assertEquals(50, RefreshThread.delayMillis);
        assertEquals(50, SoundPlayerThread.intensity);
        assertEquals(0, prefs.getInt("hunt_times", 0));

        // A touch exactly on the centre is a hit: the thread stops and the hunt is recorded.
        move(container, hunt.targetCenterX, hunt.targetCenterY);
        assertFalse(hunt.gameThread.isAlive());
        assertEquals(1, prefs.getInt("hunt_times", 0));
        // After one hit the mean is the sum divided by 1, so the two are equal.
        assertEquals(prefs.getLong("hunt_meansum", -1), prefs.getLong("hunt_mean", -1));
        assertEquals(hunt.getString(R.string.targethit, 1), text(hunt, R.id.hittxtv));
        assertEquals(hunt.getString(R.string.totaltargets, 1), text(hunt, R.id.totaltxtv));
        assertEquals(hunt.getString(R.string.gottarget), text(hunt, R.id.cntdwntxtv));
        assertTrue(shadowOf(hunt.getSystemService(android.os.Vibrator.class)).isVibrating());
        // A second touch while the text blinks is no hit.
        move(container, hunt.targetCenterX, hunt.targetCenterY);
        assertEquals(1, hunt.hitCount);

        RefreshThread first = hunt.gameThread;
        // 3 s later the blink is over: hitFlag is cleared and a new live thread replaces the
        // stopped one.
        idle(3000);
        assertFalse(hunt.hitFlag);
        assertNotEquals(first, hunt.gameThread);
        assertTrue(hunt.gameThread.isAlive());

        controller.pause();
        assertTrue(hunt.isFinishing());
        controller.stop().destroy();

        Stats stats = open(R.id.statsbtn, Stats.class).get();
        // Stats shows one hunt with its stored mean and zeros for the timed hunt.
        assertEquals(stats.getString(R.string.stats_text, 1, prefs.getLong("hunt_mean", 0), 0, 0L), text(stats, R.id.statstxtv));
    }

    @Test
    public void timedHunt() {
        // Seeds two earlier timed games with 10 targets in all.
        prefs.edit().putInt("time_times", 2).putInt("time_total", 10).apply();
        ActivityController<ActivityTimedhunt> controller = open(R.id.timedhuntbtn, ActivityTimedhunt.class);
        ActivityTimedhunt hunt = controller.get();
        View container = hunt.findViewById(R.id.container);
        // The total shown comes from the seeded time_times.
        assertEquals(hunt.getString(R.string.totaltargets, 2), text(hunt, R.id.totaltxtv));
        idle(3000);
        assertEquals(View.VISIBLE, hunt.target.getVisibility());
        idle(1500);
        assertEquals("59", text(hunt, R.id.cntdwntxtv));

        // Four earlier hits, so the next hit shows 5.
        hunt.hitCount = 4;
        int oldX = hunt.targetCenterX;
        int oldY = hunt.targetCenterY;
        // The hit records a game at once: times 3, total 14, and mean 14 / 3 = 4 by integer
        // division.
        move(container, hunt.targetCenterX, hunt.targetCenterY);
        // (10 + 4) / (2 + 1)
        assertEquals(3, prefs.getInt("time_times", 0));
        assertEquals(14, prefs.getInt("time_total", 0));
        assertEquals(4L, prefs.getLong("time_mean", 0));
        assertEquals(hunt.getString(R.string.targethit, 5), text(hunt, R.id.hittxtv));
        assertEquals(hunt.getString(R.string.totaltargets, 3), text(hunt, R.id.totaltxtv));
        // A hit moves the target, and the game goes on.
        assertTrue(hunt.targetCenterX != oldX || hunt.targetCenterY != oldY);
        assertTrue(hunt.gameThread.isAlive());

        idle(60000);
        // The 60 s round has ended and the activity is finishing.
        assertTrue(hunt.isFinishing());
        controller.pause().stop().destroy();

        Stats stats = open(R.id.statsbtn, Stats.class).get();
        // Only the timed figures are set: 3 games with mean 4.
        assertEquals(stats.getString(R.string.stats_text, 0, 0L, 3, 4L), text(stats, R.id.statstxtv));
    }

    @Test
    public void obstacles() throws Exception {
        ActivityController<ActivityOstacoli> controller = open(R.id.obstaclesbtn, ActivityOstacoli.class);
        ActivityOstacoli game = controller.get();
        View container = game.container;
        // diagonal is the screen's diagonal, rounded.
        assertEquals(Math.round(Math.hypot(game.screenWidth, game.screenHeight)), game.diagonal);
        idle(3000);
        // After 3 s one obstacle has been added to the container at the top, y 0.
        assertEquals(1, game.obstacles.size());
        ImageView first = game.obstacles.get(0);
        assertEquals(container, first.getParent());
        float y = first.getY();
        assertEquals(0, first.getY(), 0);

        // The finger on the obstacle: scaled distance 1, delay 2 ms; at the far corner: larger.
        move(container, first.getX(), first.getY() + 20);
        // The loop thread runs in real time, so the test sleeps; by then the obstacle has moved
        // down.
        waitForLoop(3);
        assertTrue(first.getY() > y);
        move(container, first.getX(), first.getY());
        int near = steadyDelay();
        move(container, game.screenWidth, game.screenHeight);
        int far = steadyDelay();
        // The delay grows with the finger's distance from the obstacle.
        assertTrue(near + " < " + far, near < far);

        // Past the bottom: removed and replaced, and the loop goes on with the new one.
        first.setY(game.screenHeight - 10);
        waitForLoop(3);
        // The old obstacle is detached and gone from the list, and exactly one new one takes its
        // place.
        assertNull(first.getParent());
        assertFalse(game.obstacles.contains(first));
        assertEquals(1, game.obstacles.size());
        ImageView second = game.obstacles.get(0);
        float secondY = second.getY();
        waitForLoop(3);
        assertTrue(second.getY() > secondY);

        controller.pause().stop().destroy();
        // Sleeping lets the loop thread see the stop, and idling applies what it posted before;
        // from then on the position must stay put.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        float stopped = second.getY();
        waitForLoop(3);
        assertEquals(stopped, second.getY(), 0);

        // On a screen one pixel wider than an obstacle, a new one spawns wholly on it.
        game.screenWidth = second.getDrawable().getIntrinsicWidth() + 1;
        game.spawnObstacle();
        // Index 1, because the destroyed game's obstacle stays in the list; the new one is placed
        // at x 1.
        assertEquals(1, game.obstacles.get(1).getX(), 0);
    }

    /** Lets the loop thread run some passes and the UI thread apply what it posted. */
    static void waitForLoop(int passes) throws InterruptedException {
        for (int i = 0; i < passes; i++) {
            // 120 ms of real time per pass, then the UI changes the loop posted are applied on the
            // main looper.
            Thread.sleep(120);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Two passes, so the shared static RefreshThread.delayMillis reflects the finger's latest
     * position.
     */
    static int steadyDelay() throws InterruptedException {
        waitForLoop(2);
        return RefreshThread.delayMillis;
    }
}
