/*
 * Closes the tutorial screen when its close control is clicked.
 */
package app.game;

import android.view.View;

import com.ixdara.firetap.Tutorial;

public final class TutorialCloseListener implements View.OnClickListener {
  public final Tutorial tutorial;

  public TutorialCloseListener(Tutorial tutorial) {
    this.tutorial = tutorial;
  }

  @Override
  public final void onClick(View ignoredView) {
    tutorial.finish();
  }
}
