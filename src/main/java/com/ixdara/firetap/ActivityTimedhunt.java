/*
 * Runs the timed hunt mode, reusing the hunt layout. A single target is placed at a random spot
 * after the container's first layout pass. While showTutorial is set, a StartCountdown and
 * tutorial image come first instead. Placing the target starts a RefreshThread and, when the
 * "audio" preference is true, a SoundPlayerThread; touches go to TimedHuntTouchListener. The
 * lifecycle methods switch static flags on RefreshThread, SoundPlayerThread and VibrationHelper,
 * which are shared with the other modes, and onPause finishes the screen.
 */
package com.ixdara.firetap;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import app.game.RefreshThread;
import app.game.SoundPlayerThread;
import app.game.StartCountdown;
import app.game.TimedHuntTouchListener;
import app.game.VibrationHelper;

import java.util.Random;

public class ActivityTimedhunt extends Activity {
	public static final int DEFAULT_HITS = 0;
	/**
	 * Hit count, shown through the targethit string when the screen opens.
	 */
	public int hitCount = DEFAULT_HITS;
	public RefreshThread gameThread;
	public SoundPlayerThread audioThread;
	public ImageView target;
	/**
	 * Switches placeTarget between the tutorial countdown and a real placement.
	 */
	public boolean showTutorial = true;
	public SharedPreferences prefs;
	/**
	 * Held so onPause can cancel it and onStart can restart it.
	 */
	public CountDownTimer countdownTimer;
	public int screenWidth;
	public int screenHeight;
	/**
	 * Center of the placed target, in container coordinates.
	 */
	public int targetCenterX;
	public int targetCenterY;
	public int posX;
	public int posY;

	public final void placeTarget() {
		if (showTutorial) {
			TextView tutorialText = (TextView) findViewById(R.id.cntdwntxtv);
			ImageView tutorialImage = (ImageView) findViewById(R.id.hunttutorialimg);
			tutorialText.setVisibility(View.VISIBLE);
			tutorialImage.setVisibility(View.VISIBLE);
			target.setVisibility(View.GONE);
			countdownTimer = new StartCountdown(this, tutorialText, tutorialImage).start();
		} else {
			Random rnd = new Random(Runtime.getRuntime().freeMemory());
			// Each axis draws from 1 to the free space inclusive. A 1920-high container and a
			// 200-high target give nextInt(1720), so y is 1..1720 and the bottom edge stays
			// inside. A target as large as the container makes the bound zero or less, and nextInt
			// throws IllegalArgumentException.
			int x = rnd.nextInt(screenWidth - target.getWidth()) + 1;
			int y = rnd.nextInt(screenHeight - target.getHeight()) + 1;
			target.setX(x);
			target.setY(y);
			// Center by integer halving, e.g. x 500 and width 150 give 575.
			targetCenterX = x + (target.getWidth() / 2);
			targetCenterY = y + (target.getHeight() / 2);
			// A new thread is created on each placement and replaces the previous reference, so
			// onDestroy joins only the latest.
			gameThread = new RefreshThread();
			gameThread.start();
			java.lang.System.currentTimeMillis();
			if (prefs.getBoolean("audio", false)) {
				audioThread = new SoundPlayerThread(getApplicationContext());
				audioThread.start();
			}
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Shares activity_caccia with hunt mode, so the same view ids are looked up.
		setContentView(R.layout.activity_caccia);

		// Static field, so the vibrator is shared across modes through VibrationHelper.
		VibrationHelper.vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

		target = (ImageView) findViewById(R.id.target);

		// Impostazione colore bersaglio
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Colour codes "w", "b", "c" and "h" pick a drawable; anything else leaves the layout's
		// default image.
		if (prefs.getString("color", "r").equals("w"))
			target.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.target_white));
		else if (prefs.getString("color", "r").equals("b"))
			target.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.target_black));
		else if (prefs.getString("color", "r").equals("c"))
			target.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.target_blue));
		else if (prefs.getString("color", "r").equals("h"))
			target.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.target_hidden));

		// Display size is a placeholder until the container is measured.
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		screenWidth = size.x;
		screenHeight = size.y;

		final ConstraintLayout container = (ConstraintLayout) findViewById(R.id.container);
		container.setOnTouchListener(new TimedHuntTouchListener(this));
		container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public final void onGlobalLayout() {
				// Removing the listener first makes this run a single time; placeTarget needs the
				// measured target size for its random range.
				container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				screenWidth = container.getWidth();
				screenHeight = container.getHeight();
				placeTarget();
			}
		});

		((TextView) findViewById(R.id.hittxtv)).setText(getString(R.string.targethit, hitCount));
		((TextView) findViewById(R.id.totaltxtv)).setText(getString(R.string.totaltargets, prefs.getInt("time_times", 0)));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Stop flags are set before joining. The NullPointerException catch handles threads that
		// were never created because the screen closed during the tutorial.
		RefreshThread.running = false;
		if (prefs.getBoolean("audio", false)) SoundPlayerThread.running = false;
		try {
			gameThread.join();
			if (prefs.getBoolean("audio", false)) audioThread.join();
		} catch (InterruptedException | NullPointerException ignored) {
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		VibrationHelper.enabled = false;
		// Leaving the screen stops vibration, refresh and sound, cancels the countdown and
		// finishes the activity.
		RefreshThread.running = false;
		if (prefs.getBoolean("audio", false)) SoundPlayerThread.soundEnabled = false;

		if (countdownTimer != null) {
			countdownTimer.cancel();
		}
		finish();
	}

	@Override
	public final void onStart() {
		super.onStart();
		VibrationHelper.enabled = true;
		// Called before the first layout pass, so running is already true when placeTarget starts
		// the thread.
		RefreshThread.running = true;
		if (prefs.getBoolean("audio", false)) SoundPlayerThread.soundEnabled = true;
		if (countdownTimer != null) {
			countdownTimer.start();
		}
	}
}
