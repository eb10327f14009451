/*
 * An API client that turns sign-in and player-loading requests into ApiCall objects, which the
 * base class runs. Each call wraps a CallAction that holds this client and its argument; the
 * static block builds the shared ApiDescriptor, which pairs a ClientBuilder with a new key.
 */
package games.auth;

import android.content.Context;

import app.api.ApiClientBase;
import app.api.ApiDescriptor;
import app.apicall.ApiCall;
import app.support.CallAction;
import app.tasks.Operation;

public final class GamesConnectClient extends ApiClientBase implements GamesConnectApi {
    public GamesConnectClient(final Context context, final ClientOptions options) {
        super(context, API, options, ApiClientBase.Config.DEFAULT);
    }

	public final Operation signIn(final SignInResult signInResult, final boolean silent) {
        ApiCall.Builder builder = ApiCall.builder();
        builder.call = new CallAction(this, signInResult, CallAction.SIGN_IN);
        builder.methodKey = 6737;
        builder.autoResolve = silent;
        ApiCall request = builder.build();
        // silent also sets autoResolve; a silent request uses execute mode 1 and a non-silent one
        // uses mode 2.
        return silent ? execute(1, request) : execute(2, request);
	}

    @Override
    public final Operation loadPlayer() {
        ApiCall.Builder builder = ApiCall.builder();
        builder.call = new CallAction(this, null, CallAction.LOAD_PLAYER);
        // Loading passes no argument and always uses mode 1.
        return execute(1, builder.build());
    }

    public static final ClientBuilder clientBuilder;
    public static final ApiDescriptor API;

    static {
        ApiDescriptor.Key key = new ApiDescriptor.Key<>();
        clientBuilder = new ClientBuilder();
        API = new ApiDescriptor<>("GamesConnect.API", clientBuilder, key);
    }
}
