/*
 * While running stays true, each pass sleeps 1.5 × delayMillis, then calls
 * VibrationHelper.vibrate(50) if autoRefresh is set, or otherwise sleeps 2 more seconds.
 */
package app.game;

public final class RefreshThread extends Thread {
    public static volatile int delayMillis;
    public static volatile boolean autoRefresh;
    public static volatile boolean running;

    /**
     * The flags are static, so every instance shares them and each new instance resets them.
     */
    public RefreshThread() {
        running = true;
        delayMillis = 300;
        autoRefresh = true;
    }

    public static void setDelayMillis(int n) {
        // Caps the delay at 1000 with no lower bound, so a pass sleeps at most 1500 ms.
        delayMillis = Math.min(n, 1000);
    }

    @Override
    public final void run() {
        do {
            try {
                Thread.sleep((int) (delayMillis * 1.5));
                if (autoRefresh) {
                    VibrationHelper.vibrate(50);
                }
                else {
                    Thread.sleep(2000L);
                }
            }
            catch (InterruptedException ignored) {}
        } while (running);
    }
}
