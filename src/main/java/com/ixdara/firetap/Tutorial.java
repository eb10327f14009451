/*
 * Shows the tutorial layout and gives its close button a TutorialCloseListener bound to this
 * activity.
 */
package com.ixdara.firetap;

import android.app.Activity;
import android.os.Bundle;

import app.game.TutorialCloseListener;

/** How to play; a tap on the close button ends it. */
public class Tutorial extends Activity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tutorial);
		findViewById(R.id.closebtn).setOnClickListener(new TutorialCloseListener(this));
	}
}
