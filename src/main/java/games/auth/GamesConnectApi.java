package games.auth;

import app.tasks.Operation;

/** The games API as a signed-in request sees it. */
public interface GamesConnectApi {
    /** The signed-in Player. */
    Operation loadPlayer();
}
