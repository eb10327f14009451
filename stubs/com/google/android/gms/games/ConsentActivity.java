/*
 * Stand-in for the consent screen of Google Play services' sign-in: the player types a name and
 * allows, which returns RESULT_OK with the name in EXTRA_DISPLAY_NAME, or goes back, which
 * returns RESULT_CANCELED. Written for this project.
 */
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public final class ConsentActivity extends Activity {
    public static final String EXTRA_DISPLAY_NAME = "display_name";

    public EditText name;
    public Button allow;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        name = new EditText(this);
        name.setHint("Player name");
        allow = new Button(this);
        allow.setText("Allow");
        allow.setOnClickListener(view -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_DISPLAY_NAME, name.getText().toString()));
            finish();
        });
        screen.addView(name);
        screen.addView(allow);
        setContentView(screen);
    }
}
