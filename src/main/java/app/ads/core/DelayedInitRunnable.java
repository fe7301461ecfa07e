/*
 * Runnable posted after the security init succeeds; it hands the callback's manager, context and
 * listener to RiskManager's background device check.
 */
package app.ads.core;

public class DelayedInitRunnable implements Runnable {
    public final SecurityInitCallback callback;

    public DelayedInitRunnable(SecurityInitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        RiskManager.startBackgroundCheckOf(callback.manager, callback.context, callback.listener);
    }
}
