/*
 * Asynchronous sign-in and player operations; every method returns an Operation instead of
 * blocking.
 */
package games.auth;

import app.support.ResultMapper;
import app.tasks.Operation;

public interface ConnectApi {
    Operation getClient();
    Operation signIn(final ResultMapper api);
    Operation signInExplicitly();
    Operation signOut();
    Operation fetchPlayer();
}
