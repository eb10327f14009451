package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The outcome of an asynchronous call: a result or an exception once complete. Listeners added
 * before completion run when it completes, later ones at once. Listeners run on the main thread:
 * directly where that is the thread completing or adding, otherwise posted to the main looper.
 */
public class Operation {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<CompletionListener> listeners = new ArrayList<>();

    public static Operation completed(final Object result) {
        OperationSource source = new OperationSource();
        source.setResult(result);
        return source.operation;
    }

    final void complete(final Object result, final Exception exception) {
        List<CompletionListener> waiting;
        synchronized (this) {
            // Only the first outcome counts.
            if (complete) return;
            complete = true;
            this.result = result;
            this.exception = exception;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompletionListener listener : waiting) deliver(listener);
    }

    private void deliver(final CompletionListener listener) {
        Looper main = Looper.getMainLooper();
        if (main.isCurrentThread()) listener.onComplete(this);
        else new Handler(main).post(() -> listener.onComplete(this));
    }

    public final synchronized boolean isComplete() {
        return complete;
    }

    public final synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public final synchronized Object getResult() {
        return result;
    }

    public final synchronized Exception getException() {
        return exception;
    }

    public final Operation addOnCompleteListener(final CompletionListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        deliver(listener);
        return this;
    }

    /** The Operation that the continuation returns once this one completes. */
    public final Operation continueWithTask(final Continuation continuation) {
        final OperationSource next = new OperationSource();
        addOnCompleteListener(done -> ((Operation) continuation.then(done)).addOnCompleteListener(last -> {
            if (last.isSuccessful()) next.setResult(last.getResult());
            else next.setException(last.getException());
        }));
        return next.operation;
    }
}
