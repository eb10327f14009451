package games.auth;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered by PlayGamesInitializer: when an activity of the app starts, the automatic sign-in
 * runs if it has not yet.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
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

    @Override
    public void onActivityCreated(final Activity activity, final Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(final Activity activity) {
    }

    @Override
    public void onActivityPaused(final Activity activity) {
    }

    @Override
    public void onActivityStopped(final Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(final Activity activity) {
    }
}
