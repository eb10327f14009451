/*
 * Drives Home's buttons to each screen and checks what those screens show or store. One test
 * matches each button to the activity it starts, and the analytics log lines to counts stored
 * beforehand. Another opens Stats with empty preferences. The longest picks a color and audio in
 * Settings and follows them into a hunt game: a clip plays, is replaced by the next one, and is
 * released on destroy. The last test closes the tutorial.
 */
package com.ixdara.firetap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.preference.PreferenceManager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.game.SoundPlayerThread;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends OnHome {
    @Test
    public void homeButtonsOpenTheirScreensAndLogTheStoredCounts() {
        // Distinct counts let each log line be matched to its mode: hunt 5, timed hunt 6,
        // obstacles 7.
        prefs.edit().putInt("hunt_times", 5).putInt("time_times", 6).putInt("obst_times", 7).apply();
        int[] buttons = {R.id.huntbtn, R.id.timedhuntbtn, R.id.obstaclesbtn, R.id.statsbtn, R.id.settingsbtn, R.id.tutorialbtn};
        Class<?>[] screens = {ActivityCaccia.class, ActivityTimedhunt.class, ActivityOstacoli.class, Stats.class, SettingsActivity.class, Tutorial.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // Events are read from Log output under this tag, in click order. Settings and tutorial
        // add none, and stats logs value=1 although no count is stored for it.
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("FirebaseAnalytics");
        String[][] expected = {{"item_name=hunt", "value=5"}, {"item_name=timedhunt", "value=6"}, {"item_name=obstacles", "value=7"}, {"item_name=stats", "value=1"}};
        assertEquals(expected.length, events.size());
        for (int i = 0; i < expected.length; i++) {
            assertTrue(events.get(i).msg, events.get(i).msg.contains(expected[i][0]) && events.get(i).msg.contains(expected[i][1]));
        }
    }

    @Test
    public void statsShowZeroWhenNothingIsStored() {
        Stats stats = open(R.id.statsbtn, Stats.class).get();
        // With nothing stored, every figure is zero, so the expected text is the stats format
        // filled with zeros.
        assertEquals(stats.getString(R.string.stats_text, 0, 0L, 0, 0L), text(stats, R.id.statstxtv));
    }

    @Test
    public void settingsChosenReachTheNextGame() throws Exception {
        SettingsActivity settings = open(R.id.settingsbtn, SettingsActivity.class).get();
        RadioGroup colors = settings.findViewById(R.id.colorgroup);
        // At first the checked id is 0, one of five children; checking id 1 stores color "w" at
        // once.
        assertEquals(0, colors.getCheckedRadioButtonId());
        assertEquals(5, colors.getChildCount());
        colors.check(1);
        ((CheckBox) settings.findViewById(R.id.audiochk)).setChecked(true);
        assertEquals("w", prefs.getString("color", null));
        assertTrue(prefs.getBoolean("audio", false));

        // Every clip reports a 60000 ms duration and no preparation delay; the idle(60000) below
        // relies on that length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        ActivityController<ActivityCaccia> controller = open(R.id.huntbtn, ActivityCaccia.class);
        ActivityCaccia hunt = controller.get();
        // The white target shows that the game read color "w" from preferences.
        assertEquals(R.drawable.target_white, shadowOf(hunt.target.getDrawable()).getCreatedFromResId());
        idle(3000);
        assertTrue(hunt.audioThread.isAlive());
        // A move 300 px right of the target centre. The clip it leads to is started off the main
        // thread, hence the polling below.
        move(hunt.findViewById(R.id.container), hunt.targetCenterX + 300, hunt.targetCenterY);
        // Polls at most 20 times 50 ms, one second in all, for the audio thread to report playing.
        for (int i = 0; i < 20 && !SoundPlayerThread.playing; i++) Thread.sleep(50);
        assertTrue(SoundPlayerThread.playing);
        assertTrue(hunt.audioThread.player.isPlaying());

        // The clip ends with the main thread free; 1.5 to 4.5 s on, the next clip frees the one before.
        MediaPlayer first = hunt.audioThread.player;
        // Runs past the clip's 60 s; playing stays true after a clip has ended.
        idle(60000);
        assertTrue(SoundPlayerThread.playing);
        idle(4500);
        // Again up to one second for the audio thread to swap in a new player.
        for (int i = 0; i < 20 && hunt.audioThread.player == first; i++) Thread.sleep(50);
        assertNotSame(first, hunt.audioThread.player);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        // Destroying the game must end the audio thread and leave its last player released as
        // well.
        controller.pause().stop().destroy();
        assertTrue(!hunt.audioThread.isAlive());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(hunt.audioThread.player).getState());
    }

    @Test
    public void tutorialClosesOnATap() {
        Tutorial tutorial = open(R.id.tutorialbtn, Tutorial.class).get();
        tutorial.findViewById(R.id.closebtn).performClick();
        assertTrue(tutorial.isFinishing());
    }
}
