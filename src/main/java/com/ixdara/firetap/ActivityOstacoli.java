/*
 * Runs the obstacle mode. After a countdown, spawnObstacle adds target images at the top edge at
 * random x positions, while a thread built from ObstacleLoopRunnable runs alongside the activity.
 * Touches go to ObstacleTouchListener, and the container's first layout pass records the play area
 * and its diagonal. One RefreshThread starts with the first obstacle. onDestroy clears started and
 * the shared RefreshThread.running flag, then waits for that thread.
 */
package com.ixdara.firetap;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;

import app.game.AddViewRunnable;
import app.game.ObstacleCountdownTimer;
import app.game.ObstacleLoopRunnable;
import app.game.ObstacleTouchListener;
import app.game.RefreshThread;
import app.game.VibrationHelper;

import java.util.ArrayList;
import java.util.Random;

public class ActivityOstacoli extends Activity {
	public static final int DEFAULT_HITS = 0;
	/**
	 * Volatile, so the true set before the loop thread starts and the false set in onDestroy are
	 * visible to other threads without locking.
	 */
	public volatile boolean started;
	public ConstraintLayout container;
	/**
	 * Each spawned obstacle is appended here.
	 */
	public ArrayList<ImageView> obstacles;
	public RefreshThread gameThread;
	public SharedPreferences prefs;
	/**
	 * While true, spawnObstacle shows the countdown instead of adding an obstacle.
	 */
	public boolean showCountdown = true;
	public int targetResId;
	public int screenWidth;
	public int screenHeight;
	/**
	 * Length in pixels of the container's diagonal, set once layout is known.
	 */
	public int diagonal;
	public int posX;
	public int posY;

	public final void spawnObstacle() {
		if (showCountdown) {
			TextView tvCountdown = (TextView) findViewById(R.id.cntdwntxtv);
			tvCountdown.setVisibility(View.VISIBLE);
			new ObstacleCountdownTimer(this, tvCountdown).start();
		} else {
			Random rnd = new Random(Runtime.getRuntime().freeMemory());
			ImageView newTarget = new ImageView(getApplicationContext());
			newTarget.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
			// The view is attached through runOnUiThread, which runs it at once on the UI thread
			// or posts it from any other thread.
			runOnUiThread(new AddViewRunnable(this, newTarget));
			newTarget.setImageDrawable(getDrawable(targetResId));
			// The new view is not laid out yet, so its drawable's width keeps the right edge on screen.
			int x = rnd.nextInt(screenWidth - newTarget.getDrawable().getIntrinsicWidth()) + 1;
			newTarget.setX(x);
			// Obstacles always start at the top edge, y 0.
			newTarget.setY(0);
			// Only the first real spawn starts the RefreshThread; later spawns reuse it.
			if (gameThread == null) {
				gameThread = new RefreshThread();
				gameThread.start();
			}
			obstacles.add(newTarget);
		}
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_ostacoli);

		VibrationHelper.vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		screenWidth = size.x;
		screenHeight = size.y;

		// Unlike hunt mode, every value yields a drawable, because each new obstacle needs an
		// image resource. The default "r" or any unknown code maps to red.
		if (prefs.getString("color", "r").equals("w"))
			targetResId = R.drawable.target_white;
		else if (prefs.getString("color", "r").equals("b"))
			targetResId = R.drawable.target_black;
		else if (prefs.getString("color", "r").equals("c"))
			targetResId = R.drawable.target_blue;
		else if (prefs.getString("color", "r").equals("h"))
			targetResId = R.drawable.target_hidden;
		else
			targetResId = R.drawable.target_red;

		container = (ConstraintLayout) findViewById(R.id.container);
		container.setOnTouchListener(new ObstacleTouchListener(this));
		container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public final void onGlobalLayout() {
				container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				screenWidth = container.getWidth();
				screenHeight = container.getHeight();
				// Pythagoras on the container size: 1080 by 1920 gives sqrt(1166400 + 3686400) =
				// sqrt(4852800), about 2202.9, rounded to 2203.
				diagonal = (int) Math.round(Math.sqrt(Math.pow(Math.abs(screenWidth), 2) + Math.pow(Math.abs(screenHeight), 2)));
			}
		});
		// The list and started must be set before the loop thread starts, since that thread is
		// handed this activity.
		obstacles = new ArrayList<ImageView>();

		started = true;
		new Thread(new ObstacleLoopRunnable(this)).start();

		// This first call runs before layout with showCountdown still true, so it only starts the
		// countdown and needs no screen size.
		spawnObstacle();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		started = false;
		RefreshThread.running = false;
		try {
			// NullPointerException is caught for when no obstacle was ever spawned and gameThread
			// is still null.
			gameThread.join();
		} catch (InterruptedException | NullPointerException ignored) {
		}
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Pausing only mutes vibration; the started and running flags stay as they are until
		// onDestroy.
		VibrationHelper.enabled = false;
	}

	@Override
	public final void onResume() {
		super.onResume();
		VibrationHelper.enabled = true;
	}
}
