/*
 * Runs one sign-in state machine guarded by this object's lock. authState moves from UNINITIALIZED
 * to AUTHENTICATING and then to AUTHENTICATED or AUTHENTICATION_FAILED, and signOut puts it back
 * to UNINITIALIZED. Every attempt gets a fresh authSource, and its operation is what getClient and
 * signInExplicitly return. startSignIn runs the attempt and onSignInAttempt may send an explicit
 * one through a ResolutionActivity. finishSignIn then settles the state, completes the source and,
 * outside the lock, runs or fails the requests that signIn queued.
 */
package games.auth;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import app.api.StatusException;
import app.common.AppEnvironment;
import app.logging.Logger;
import app.resolution.ResolutionActivity;
import app.support.ResultMapper;
import app.tasks.Operation;
import app.tasks.OperationSource;

/**
 * The ConnectApi: signs the player in, silently (AuthMode.AUTOMATIC) or with the player's consent
 * (EXPLICIT), and runs the requests that wait for sign-in once it succeeds. The sign-in type sent
 * to the service is the AuthMode's ordinal.
 */
public final class ApiManager implements ConnectApi {
    /** Status code of a service that needs the player to sign in. */
    public static final int SIGN_IN_REQUIRED = 4;

    public final Application application;
    public final AppEnvironment environment;
    public final AuthenticatorProvider authenticatorProvider;
    /**
     * Changed only by authenticate, finishSignIn and signOut, always while this object is locked.
     */
    public AuthState authState = AuthState.UNINITIALIZED;
    /**
     * AUTOMATIC_PENDING_EXPLICIT marks an automatic attempt after which an explicit one must start
     * if it fails.
     */
    public AuthMode authMode = AuthMode.AUTOMATIC;
    /** Completes with the GameRunResult of the latest sign-in. */
    public OperationSource authSource = new OperationSource();
    /**
     * Guarded by this object's lock; finishSignIn drains it.
     */
    public final List<PendingRequest> pendingRequests = new ArrayList<>();

    public ApiManager(final Application application, final AppEnvironment environment, final AuthenticatorProvider authenticatorProvider) {
        this.application = application;
        this.environment = environment;
        this.authenticatorProvider = authenticatorProvider;
    }

    /** The authentication result, signing in silently the first time. */
    @Override
    public final synchronized Operation getClient() {
        if (authState == AuthState.UNINITIALIZED) authenticate(AuthMode.AUTOMATIC);
        return authSource.operation;
    }

    /** Signs in with the player's consent; waits for an automatic sign-in under way. */
    @Override
    public final synchronized Operation signInExplicitly() {
        if (authState == AuthState.AUTHENTICATING) {
            // A running automatic attempt is not interrupted; it is only marked. An explicit
            // attempt already running is left as it is.
            if (authMode == AuthMode.AUTOMATIC) authMode = AuthMode.AUTOMATIC_PENDING_EXPLICIT;
        } else if (authState != AuthState.AUTHENTICATED) {
            authenticate(AuthMode.EXPLICIT);
        }
        return authSource.operation;
    }

    /** Runs api once the player is signed in. */
    @Override
    public final Operation signIn(final ResultMapper api) {
        PendingRequest request = new PendingRequest(api, new OperationSource());
        synchronized (this) {
            if (authState != AuthState.AUTHENTICATED) {
                pendingRequests.add(request);
                // Only UNINITIALIZED starts an attempt. During an attempt the request waits for
                // it, and after a failed one it waits for the next sign-in to end.
                if (authState == AuthState.UNINITIALIZED) authenticate(AuthMode.AUTOMATIC);
                return request.taskSource.operation;
            }
        }
        run(request);
        return request.taskSource.operation;
    }

    @Override
    public final synchronized Operation signOut() {
        // The old source is replaced without being completed, and queued requests stay queued. The
        // next getClient or signIn starts a new automatic attempt.
        authState = AuthState.UNINITIALIZED;
        authSource = new OperationSource();
        return Operation.completed(null);
    }

    @Override
    public final Operation fetchPlayer() {
        return signIn(GamesConnectApi::loadPlayer);
    }

    /**
     * Callers must hold this object's lock; every call site is a synchronized method or block.
     */
    private void authenticate(final AuthMode mode) {
        authState = AuthState.AUTHENTICATING;
        authMode = mode;
        authSource = new OperationSource();
        // No resolution result yet, which onSignInAttempt reads as a first attempt.
        startSignIn(authSource, new SignInResult(mode.ordinal(), null));
    }

    /** One sign-in attempt; a suspended connection is tried once more. */
    public final void startSignIn(final OperationSource source, final SignInResult request) {
        boolean silent = request.signInType == AuthMode.AUTOMATIC.ordinal();
        ((GamesConnectClient) authenticatorProvider.createAuthenticator()).signIn(request, silent)
                .continueWithTask(new AuthRetryContinuation(authenticatorProvider, request, silent))
                .addOnCompleteListener(task -> onSignInAttempt(source, request, task));
    }

    private void onSignInAttempt(final OperationSource source, final SignInResult request, final Operation task) {
        if (task.isSuccessful()) {
            finishSignIn(source, request.signInType, ((GameRunToken) task.getResult()).gameRunToken, true, false);
            return;
        }
        Exception error = task.getException();
        Status status = error instanceof StatusException ? ((StatusException) error).status : null;
        Activity activity = environment.currentActivity();
        // A consent screen is offered only when all of these hold: the attempt is explicit, it has
        // no resolution result yet, its failure carries a resolvable Status, and an activity is
        // current.
        if (request.signInType == AuthMode.EXPLICIT.ordinal() && request.hasNoResult() && status != null
                && status.hasResolution() && activity != null) {
            Logger.log("GamesApiManager", "Starting the resolution");
            ResolutionActivity.start(activity, status.getResolution())
                    .addOnCompleteListener(new ResolutionListener(this, source, request.signInType));
            return;
        }
        Logger.logFailure("GamesApiManager", "Sign-in failed", error);
        // An automatic failure keeps the queued requests and any other type fails them. Example:
        // two requests behind a failed automatic attempt stay queued under AUTHENTICATION_FAILED.
        // signIn no longer starts an attempt from that state, so they wait for signInExplicitly.
        finishSignIn(source, request.signInType, null, false, request.signInType != AuthMode.AUTOMATIC.ordinal());
    }

    /**
     * Ends a sign-in: source completes with its GameRunResult. Signed in, the waiting requests run;
     * else they fail when failPending is set and stay queued for an explicit sign-in when not. An
     * explicit sign-in asked for during a failed automatic one starts now.
     */
    public final void finishSignIn(final OperationSource source, final int signInType, final String gameRunToken,
            final boolean authenticated, final boolean failPending) {
        // Requests are gathered while locked and run or failed after the lock is released.
        List<PendingRequest> ready = new ArrayList<>();
        boolean explicitNext;
        synchronized (this) {
            explicitNext = !authenticated && authMode == AuthMode.AUTOMATIC_PENDING_EXPLICIT;
            authState = authenticated ? AuthState.AUTHENTICATED : AuthState.AUTHENTICATION_FAILED;
            // Example: a failed EXPLICIT attempt drains the queue, and each request fails with
            // SIGN_IN_REQUIRED. A failed automatic attempt with an explicit one pending keeps the
            // requests for that explicit attempt.
            if (authenticated || (failPending && !explicitNext)) {
                ready.addAll(pendingRequests);
                pendingRequests.clear();
            }
        }
        Logger.log("GamesApiManager", "Sign-in of type " + signInType + " ended, authenticated: " + authenticated);
        // Status 0 on success and SIGN_IN_REQUIRED (4) otherwise; here the source always completes
        // with a result, not an exception.
        source.setResult(new GameRunResult(new Status(authenticated ? 0 : SIGN_IN_REQUIRED), gameRunToken));
        for (PendingRequest request : ready) {
            if (authenticated) run(request);
            else request.taskSource.setException(new StatusException(new Status(SIGN_IN_REQUIRED)));
        }
        // This runs after the old source has completed. A caller of the earlier signInExplicitly
        // sees that failed result, while authenticate makes a new authSource for the explicit
        // attempt.
        if (explicitNext) signInExplicitlyNow();
    }

    private synchronized void signInExplicitlyNow() {
        authenticate(AuthMode.EXPLICIT);
    }

    private void run(final PendingRequest request) {
        // Each request gets a fresh authenticator, and its result or exception is copied to the
        // request's own source.
        request.api.map(authenticatorProvider.createAuthenticator()).addOnCompleteListener(done -> {
            if (done.isSuccessful()) request.taskSource.setResult(done.getResult());
            else request.taskSource.setException(done.getException());
        });
    }
}
