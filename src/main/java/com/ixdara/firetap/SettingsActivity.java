package com.ixdara.firetap;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.preference.PreferenceManager;

/**
 * The two settings that the games read: "color" of the target (r, w, b, c, h; red by default) and
 * "audio" for the spoken hints (off by default). A choice is stored at once.
 */
public class SettingsActivity extends Activity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		// One radio button for each colour; its id is the colour's index in color_values.
		final String[] values = getResources().getStringArray(R.array.color_values);
		String[] names = getResources().getStringArray(R.array.color_names);
		RadioGroup colors = (RadioGroup) findViewById(R.id.colorgroup);
		for (int i = 0; i < values.length; i++) {
			RadioButton button = new RadioButton(this);
			button.setId(i);
			button.setText(names[i]);
			colors.addView(button);
		}
		colors.check(java.util.Arrays.asList(values).indexOf(prefs.getString("color", "r")));
		colors.setOnCheckedChangeListener((group, id) -> prefs.edit().putString("color", values[id]).apply());

		CheckBox audio = (CheckBox) findViewById(R.id.audiochk);
		audio.setChecked(prefs.getBoolean("audio", false));
		audio.setOnCheckedChangeListener((box, checked) -> prefs.edit().putBoolean("audio", checked).apply());
	}
}
