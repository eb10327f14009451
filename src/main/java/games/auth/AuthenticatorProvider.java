package games.auth;

import android.app.Activity;
import android.app.Application;

import r3.lh0;

public final class AuthenticatorProvider implements GamesApiProvider {
  public AuthenticatorProvider(Application application,
      m3.k_2 activityTracker,
      lh0 settings) {
    this.application = application;
    this.activityTracker = activityTracker;
    this.settings = settings;
  }

  public GamesConnectApi createAuthenticator() {
    // The current activity is preferred; when it is null, the Application held in settings.q is
    // used instead of the application field. Both paths take options from settings.r.
    Activity activity = this.activityTracker.a();
    if (activity != null) {
      ClientOptions defaultClientSettings =
          (ClientOptions) this.settings.r;
      return new GamesConnectClient(activity, defaultClientSettings);
    }
    lh0 currentSettings =
      this.settings;
    Application application = (Application) currentSettings.q;
    ClientOptions defaultClientSettings2 =
        (ClientOptions) currentSettings.r;
    return new GamesConnectClient(application, defaultClientSettings2);
  }

  public final Application application;
  public final lh0 settings;
  public final m3.k_2 activityTracker;
}
