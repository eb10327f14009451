package com.ixdara.firetap;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.game.CacciaClickListener;
import app.game.ObstaclesClickListener;
import app.game.ReviewLauncherCallback;
import app.game.SettingsClickListener;
import app.game.SignInStatusCallback;
import app.game.StatsButtonListener;
import app.game.TimedhuntClickListener;
import games.auth.ApiManagerHolder;
import games.auth.ConnectApi;
import games.auth.ConnectApiProvider;
import games.auth.PlayGamesInitializer;

/**
 * The main screen: a button for each game, the stats, the settings and the tutorial, and the Play
 * Games status with its sign-in button. Each time it shows, it asks whether the player is signed in.
 */
public class Home extends Activity {
	public SharedPreferences prefs;
	public FirebaseAnalytics analytics;
	public ConnectApi connectApi;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		analytics = FirebaseAnalytics.getInstance(getApplicationContext());

		findViewById(R.id.huntbtn).setOnClickListener(new CacciaClickListener(this, prefs, analytics));
		findViewById(R.id.timedhuntbtn).setOnClickListener(new TimedhuntClickListener(this, prefs, analytics));
		findViewById(R.id.obstaclesbtn).setOnClickListener(new ObstaclesClickListener(this, prefs, analytics));
		findViewById(R.id.statsbtn).setOnClickListener(new StatsButtonListener(this, analytics));
		findViewById(R.id.settingsbtn).setOnClickListener(new SettingsClickListener(this));
		findViewById(R.id.tutorialbtn).setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), Tutorial.class)));

		PlayGamesInitializer.initialize(this);
		connectApi = ConnectApiProvider.getInstance(getApplication());

		ReviewManager reviewManager = new ReviewManager();
		reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewLauncherCallback(this, reviewManager));
	}

	@Override
	public final void onResume() {
		super.onResume();
		TextView status = (TextView) findViewById(R.id.statustxtv);
		connectApi.getClient().addOnCompleteListener(new SignInStatusCallback(this, status, new ApiManagerHolder(connectApi)));
	}
}
