/*
 * Shows the saved counts and means of both hunts in one formatted line. The values come from the
 * app's default shared preferences, and any key never written reads as 0.
 */
package com.ixdara.firetap;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

/** The figures that the games store: targets found and mean of the hunt and the timed hunt. */
public class Stats extends Activity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stats);
		// The getters must match the stored types, int for the counts and long for the means,
		// because SharedPreferences throws ClassCastException on a type mismatch.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		((TextView) findViewById(R.id.statstxtv)).setText(getString(R.string.stats_text,
				prefs.getInt("hunt_times", 0), prefs.getLong("hunt_mean", 0),
				prefs.getInt("time_times", 0), prefs.getLong("time_mean", 0)));
	}
}
