package games.auth;

import android.app.Activity;
import android.app.Application;

import app.common.AppEnvironment;
import app.support.ConnectClientProvider;

public final class AuthenticatorProvider implements GamesApiProvider {
  public AuthenticatorProvider(Application application,
      AppEnvironment activityTracker,
      ConnectClientProvider settings) {
    this.application = application;
    this.activityTracker = activityTracker;
    this.settings = settings;
  }

  public GamesConnectApi createAuthenticator() {
    // The current activity is preferred; when it is null, the Application held in
    // settings.application is used instead of the application field. Both paths take options from
    // settings.options.
    Activity activity = this.activityTracker.currentActivity();
    if (activity != null) {
      ClientOptions defaultClientSettings =
          this.settings.options;
      return new GamesConnectClient(activity, defaultClientSettings);
    }
    ConnectClientProvider currentSettings =
      this.settings;
    Application application = currentSettings.application;
    ClientOptions defaultClientSettings2 =
        currentSettings.options;
    return new GamesConnectClient(application, defaultClientSettings2);
  }

  public final Application application;
  public final ConnectClientProvider settings;
  public final AppEnvironment activityTracker;
}
