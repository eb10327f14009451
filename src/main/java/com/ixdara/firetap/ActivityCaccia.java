/*
 * Runs the hunt mode, where one target image sits at a random spot in the container. The
 * container's first layout pass fixes the play area and calls placeTarget. While the tutorial is
 * on, placeTarget shows the tutorial and an IntroCountdownTimer; otherwise it positions the target
 * and starts a RefreshThread, plus a SoundPlayerThread when the "audio" preference is on.
 * Lifecycle methods drive threads and vibration through static flags on RefreshThread,
 * SoundPlayerThread and VibrationHelper, which every mode shares. onPause finishes the activity,
 * so leaving the screen ends the round.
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

import app.game.HuntTouchListener;
import app.game.IntroCountdownTimer;
import app.game.RefreshThread;
import app.game.SoundPlayerThread;
import app.game.VibrationHelper;

import java.util.Random;

public class ActivityCaccia extends Activity {
	public static final int DEFAULT_HITS = 0;
	public boolean hitFlag = false;
	public ImageView target;
	public RefreshThread gameThread;
	public SoundPlayerThread audioThread;
	/**
	 * Hits so far, shown in the hit counter text when the screen is built.
	 */
	public int hitCount = DEFAULT_HITS;
	public int screenWidth;
	public int screenHeight;
	/**
	 * Wall-clock milliseconds at which the target was last placed.
	 */
	public long startTime;
	public SharedPreferences prefs;
	/**
	 * While true, placeTarget shows the tutorial and countdown rather than placing the target.
	 */
	public boolean showTutorial = true;
	/**
	 * Kept so onPause can cancel the countdown and onStart can start it again.
	 */
	public CountDownTimer countdownTimer;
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
			countdownTimer = new IntroCountdownTimer(this, tutorialText, tutorialImage).start();
		} else {
			Random rnd = new Random(Runtime.getRuntime().freeMemory());
			// nextInt needs a positive bound, so the container must be wider and taller than the
			// target. With width 1080 and target 200, nextInt(880) gives 0..879, so x lands in
			// 1..880 and the right edge stays within 1080.
			int x = rnd.nextInt(screenWidth - target.getWidth()) + 1;
			int y = rnd.nextInt(screenHeight - target.getHeight()) + 1;
			target.setX(x);
			target.setY(y);
			// Center uses integer halving: x 300 with width 201 gives 300 + 100 = 400.
			targetCenterX = x + (target.getWidth() / 2);
			targetCenterY = y + (target.getHeight() / 2);

			// Every non-tutorial call starts a fresh thread and overwrites gameThread, so
			// onDestroy joins only the latest one.
			gameThread = new RefreshThread();
			gameThread.start();
			startTime = java.lang.System.currentTimeMillis();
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
		setContentView(R.layout.activity_caccia);

		VibrationHelper.vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

		target = (ImageView) findViewById(R.id.target);

		// Impostazione colore bersaglio
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// Only "w", "b", "c" and "h" swap the drawable; the default "r" or any other value keeps
		// the image set in the layout.
		if (prefs.getString("color", "r").equals("w"))
			target.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.target_white));
		else if (prefs.getString("color", "r").equals("b"))
			target.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.target_black));
		else if (prefs.getString("color", "r").equals("c"))
			target.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.target_blue));
		else if (prefs.getString("color", "r").equals("h"))
			target.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.target_hidden));

		// The display size is only a first estimate; the layout listener replaces it with the
		// container's measured size.
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		screenWidth = size.x;
		screenHeight = size.y;

		final ConstraintLayout container = (ConstraintLayout) findViewById(R.id.container);
		container.setOnTouchListener(new HuntTouchListener(this));
		// The listener removes itself on its first call, so placeTarget runs once, after the
		// target and container have real sizes for the random range.
		container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public final void onGlobalLayout() {
				container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				screenWidth = container.getWidth();
				screenHeight = container.getHeight();
				placeTarget();
			}
		});

		((TextView) findViewById(R.id.hittxtv)).setText(getString(R.string.targethit, hitCount));
		((TextView) findViewById(R.id.totaltxtv)).setText(getString(R.string.totaltargets, prefs.getInt("hunt_times", 0)));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Flags are cleared before the joins; join then waits on the UI thread for each thread to
		// end.
		RefreshThread.running = false;
		if (prefs.getBoolean("audio", false)) SoundPlayerThread.running = false;
		// The NullPointerException catch covers a round closed during the tutorial, when
		// gameThread or audioThread was never created.
		try {
			gameThread.join();
			if (prefs.getBoolean("audio", false)) audioThread.join();
		} catch (InterruptedException | NullPointerException ignored) {
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Silences vibration, refresh and sound, cancels any countdown, then finishes the
		// activity.
		VibrationHelper.enabled = false;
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
		// onStart runs before the first layout pass, so running is already true when placeTarget
		// starts the RefreshThread. prefs is set by then because onCreate comes first.
		RefreshThread.running = true;
		if (prefs.getBoolean("audio", false)) SoundPlayerThread.soundEnabled = true;
		if (countdownTimer != null) {
			countdownTimer.start();
		}
	}
}
