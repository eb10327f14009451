package app.tasks;

public interface CompletionListener {
    void onComplete(Operation operation);
}
