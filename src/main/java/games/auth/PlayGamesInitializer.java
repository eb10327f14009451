/*
 * Sets up a single process-wide initializer, stored in the static AtomicReference instance.
 * initialize resolves the Application and reuses or creates the shared ConnectManager. It then
 * builds an initializer, and only the caller whose compare-and-set wins registers lifecycle
 * callbacks, both for the manager's observer and for the AppEnvironment. getApplication and
 * checkInitialized need initialize to have run first; otherwise checkState fails.
 */
package games.auth;

import android.app.Application;
import android.content.Context;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.common.AppEnvironment;
import app.logging.Logger;

public final class PlayGamesInitializer {

  public static final AtomicReference instance = new AtomicReference();

  public final Application application;
  public final ConnectManager connection;
  public final AppEnvironment activityTracker;

  public PlayGamesInitializer(
      Application application,
      ConnectManager connectManager,
      AppEnvironment activityTracker) {
    this.application = application;
    this.connection = connectManager;
    this.activityTracker = activityTracker;
  }

  public static void initialize(Context context) {
    Preconditions.checkArgument(context != null);
    // Later calls return here without doing anything. Two concurrent first calls can both get past
    // this check, and the compare-and-set below picks one of them.
    if (instance.get() != null) {
      return;
    }
    Context applicationContext = context.getApplicationContext();
    // When there is no application context, the given context is cast instead; a context that is
    // not an Application makes this cast throw ClassCastException.
    Application application =
        (applicationContext != null) ? (Application) applicationContext : (Application) context;
    AtomicReference managerRef = ConnectManager.instance;
    ConnectManager connectManager = (ConnectManager) managerRef.get();
    if (connectManager == null) {
      ConnectManager created =
          new ConnectManager(application, ConnectApiProvider.getInstance(application));
      // The loop retries only while the slot is still empty. If another thread stored a manager
      // first, it stops, and the stored manager is read back and used instead of the one created
      // here.
      while (!managerRef.compareAndSet(null, created) && managerRef.get() == null) {}
      connectManager = (ConnectManager) ConnectManager.instance.get();
      Objects.requireNonNull(connectManager, "null reference");
    }
    AppEnvironment activityTracker = AppEnvironment.from(application);

    PlayGamesInitializer initializer =
        new PlayGamesInitializer(application, connectManager, activityTracker);
  do {
      // A caller that loses this race loops until instance is set and then returns without
      // registering, so the callbacks are registered by one caller only.
      if (instance.compareAndSet(null, initializer)) {
          ConnectManager connection = initializer.connection;
          Logger.log("AutomaticGamesAuthenticator", "startWatching()");
          ActivityLifecycleTracker watcher = connection.lifecycleObserver;
          if (!watcher.registered) {
              watcher.application.registerActivityLifecycleCallbacks(watcher);
              watcher.registered = true;
          }
          AppEnvironment tracker = initializer.activityTracker;
          synchronized (tracker.lock) {
              if (!tracker.registered) {
                  tracker.application.registerActivityLifecycleCallbacks(tracker.callbacks);
                  tracker.registered = true;
              }
              return;
          }
      }
  } while (instance.get() == null);
  }

  public static Application getApplication() {
    checkInitialized();
    PlayGamesInitializer initializer = (PlayGamesInitializer) instance.get();
    return initializer.application;
  }

  public static void checkInitialized() {
    boolean isInitialized = instance.get() != null;
    Preconditions.checkState(
        isInitialized,
        "PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.");
  }
}
