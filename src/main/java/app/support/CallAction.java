package app.support;

import com.google.android.gms.common.data.DataHolder;

import app.api.ApiClientBase;
import app.api.ApiDescriptor;
import app.tasks.OperationSource;
import games.auth.ConnectServiceClient;
import games.auth.ConnectServiceProxy;
import games.auth.Player;
import games.auth.SignInResult;
import games.auth.TaskCallbacks;

/** One request to the games connect service, run once the client is connected. */
public final class CallAction {
    public static final int SIGN_IN = 3;
    public static final int LOAD_PLAYER = 4;

    public final ApiClientBase apiClient;
    public final Object argument;
    public final int kind;

    public CallAction(final ApiClientBase apiClient, final Object argument, final int kind) {
        this.apiClient = apiClient;
        this.argument = argument;
        this.kind = kind;
    }

    public final void run(final ApiDescriptor.Client client, final OperationSource source) {
        ConnectServiceProxy service = ((ConnectServiceClient) client).getService();
        if (kind == SIGN_IN) {
            // The service answers on the callbacks binder, which completes source.
            service.signIn(new TaskCallbacks(source), (SignInResult) argument);
        } else {
            DataHolder players = service.loadPlayer();
            source.setResult(players.rowCount == 0 ? null : new Player(players, 0));
        }
    }
}
