/*
 * Decides what to do after a sign-in task finishes, starting sign-in once more on a fresh
 * authenticator when the service connection was suspended. The constructor stores the provider,
 * the sign-in options and the retry flag, and then() reads them into locals. On that failure it
 * returns the new sign-in operation in place of the finished task.
 */
package games.auth;

import app.api.ApiClientBase;
import app.api.StatusException;
import app.logging.Logger;
import app.tasks.Continuation;
import app.tasks.Operation;

public final class AuthRetryContinuation implements Continuation {
    public AuthRetryContinuation(
        AuthenticatorProvider authenticatorProvider,
        SignInResult options,
        boolean retryOnFailure) {
      this.factory = authenticatorProvider;
      this.options = options;
      this.retryOnFailure = retryOnFailure;
    }

    @Override
    public Object then(Operation task) {
      AuthenticatorProvider authenticatorProvider = factory;
      SignInResult signInResult = options;
      boolean retry = retryOnFailure;
      // Only a failure whose exception is a StatusException with code 20 triggers a retry; success and every
      // other failure return this same task unchanged.
      if (!task.isSuccessful()) {
        Exception exception = task.getException();
        // status code 20: service connection suspended
        if (exception instanceof StatusException && ((StatusException) exception).status.getStatusCode() == ApiClientBase.CONNECTION_SUSPENDED) {
          Logger.log("GamesAuthenticator",
              "Service connection suspended during the first sign-in attempt. Trying again.");
          // The cast holds because AuthenticatorProvider.createAuthenticator builds a
          // GamesConnectClient in both of its branches. The original options and retry flag are
          // passed on as they were.
          return ((GamesConnectClient)authenticatorProvider.createAuthenticator()).signIn(signInResult, retry);
        }
      }
      return task;
    }

    public final AuthenticatorProvider factory;
    public final boolean retryOnFailure;
    public final SignInResult options;
}
