package app.game;

public final class NoOpCallback implements h2.b_2 {

    /**
     * One shared instance is enough because a() does nothing and holds no state.
     */
    public static final NoOpCallback instance = new NoOpCallback();

    @Override
    public final void a() {
    }
}
