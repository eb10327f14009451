/*
 * A callback stub that owns the OperationSource, which is completed when the service answers
 * sign-in.
 */
package games.auth;

import app.tasks.OperationSource;

public final class TaskCallbacks extends ConnectCallbacksStub {
    public TaskCallbacks(final OperationSource taskSource) {
        this.taskSource = taskSource;
    }

    public final OperationSource taskSource;
}
