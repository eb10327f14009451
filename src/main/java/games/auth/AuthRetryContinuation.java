package games.auth;

public final class AuthRetryContinuation implements e4.a_2 {
    public AuthRetryContinuation(
        AuthenticatorProvider onGMSCoreFirstPartyClient,
        SignInResult options,
        boolean retryOnFailure) {
      this.factory = onGMSCoreFirstPartyClient;
      this.options = options;
      this.retryOnFailure = retryOnFailure;
    }

    @Override
    public Object c(e4.h_2 task) {
      AuthenticatorProvider authenticatorProvider = factory;
      SignInResult signInResult = options;
      boolean retry = retryOnFailure;
      // Only a failure whose exception is z2.b_2 with code 20 triggers a retry; success and every
      // other failure return this same task unchanged.
      if (!task.l()) {
        Exception exception = task.h();
        // status code 20: service connection suspended
        if (exception instanceof z2.b_2 && ((z2.b_2) exception).q.r == 20) {
          b0.j_2.c("GamesAuthenticator",
              "Service connection suspended during the first sign-in attempt. Trying again.");
          // A new authenticator is built here, so the activity or application is looked up again
          // at retry time and the retry's task replaces this one.
          return ((GamesConnectClient)authenticatorProvider.createAuthenticator()).signIn(signInResult, retry);
        }
      }
      return task;
    }

    public final AuthenticatorProvider factory;
    public final boolean retryOnFailure;
    public final SignInResult options;
}
