package app.tasks;

/** Turns a completed Operation into the next one. */
public interface Continuation {
    Object then(Operation operation);
}
