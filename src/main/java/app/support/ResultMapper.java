package app.support;

import app.tasks.Operation;
import games.auth.GamesConnectApi;

/** A request that runs on the signed-in games API. */
public interface ResultMapper {
    Operation map(GamesConnectApi api);
}
