/*
 * Pairs a ConnectApi with an activity lifecycle tracker.
 */
package games.auth;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

public final class ConnectManager {
    public ConnectManager(final Application application, final ConnectApi connectApi) {
        // The tracker receives this before connectApi is assigned, so it reads null if it reads
        // connectApi during construction.
        this.lifecycleObserver = new ActivityLifecycleTracker(this, application);
        this.connectApi = connectApi;
    }

    public final ActivityLifecycleTracker lifecycleObserver;
    public final ConnectApi connectApi;

    public static final AtomicReference instance = new AtomicReference<>();
}
