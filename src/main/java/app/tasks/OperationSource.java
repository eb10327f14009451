package app.tasks;

/** Completes its Operation. */
public final class OperationSource {
    public final Operation operation = new Operation();

    public final void setResult(final Object result) {
        operation.complete(result, null);
    }

    public final void setException(final Exception exception) {
        operation.complete(null, exception);
    }
}
