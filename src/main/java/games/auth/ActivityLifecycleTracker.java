/*
 * Calls getClient on the ConnectApi held by connectManager each time an activity starts, and
 * ignores the Operation it returns. With ApiManager that call starts a silent sign-in only while
 * the state is still UNINITIALIZED, so later starts just return the current operation.
 */
package games.auth;

import android.app.Activity;
import android.app.Application;

import app.common.ActivityCallbacks;

/**
 * Registered by PlayGamesInitializer: when an activity of the app starts, the automatic sign-in
 * runs if it has not yet.
 */
public final class ActivityLifecycleTracker extends ActivityCallbacks {
    public final ConnectManager connectManager;
    public final Application application;
    public boolean registered;

    public ActivityLifecycleTracker(final ConnectManager connectManager, final Application application) {
        this.connectManager = connectManager;
        this.application = application;
    }

    @Override
    public void onActivityStarted(final Activity activity) {
        connectManager.connectApi.getClient();
    }
}
