package app.common;

import android.app.Activity;
import android.app.Application;

import java.lang.ref.WeakReference;

/**
 * The application and its resumed activity, tracked through callbacks that
 * PlayGamesInitializer registers once. One instance per process.
 */
public final class AppEnvironment {
    private static AppEnvironment instance;

    public final Application application;
    public final Object lock = new Object();
    public boolean registered;
    private WeakReference<Activity> current = new WeakReference<>(null);

    public final Application.ActivityLifecycleCallbacks callbacks = new ActivityCallbacks() {
        @Override
        public void onActivityResumed(final Activity activity) {
            current = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(final Activity activity) {
            if (current.get() == activity) current = new WeakReference<>(null);
        }
    };

    private AppEnvironment(final Application application) {
        this.application = application;
    }

    public static synchronized AppEnvironment from(final Application application) {
        if (instance == null || instance.application != application) instance = new AppEnvironment(application);
        return instance;
    }

    /** The resumed activity, or null when none is. */
    public final Activity currentActivity() {
        return current.get();
    }
}
