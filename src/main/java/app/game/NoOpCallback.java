package app.game;

import app.tasks.CompletionListener;
import app.tasks.Operation;

public final class NoOpCallback implements CompletionListener {

    /**
     * One shared instance is enough because onComplete() does nothing and holds no state.
     */
    public static final NoOpCallback instance = new NoOpCallback();

    @Override
    public final void onComplete(Operation operation) {
    }
}
