/*
 * Pairs a ResultMapper with the OperationSource that is completed once the request runs.
 */
package games.auth;

import app.support.ResultMapper;
import app.tasks.OperationSource;

public final class PendingRequest {
    public PendingRequest(final ResultMapper api, final OperationSource taskSource) {
        this.api = api;
        this.taskSource = taskSource;
    }

    public final ResultMapper api;
    public final OperationSource taskSource;
}
