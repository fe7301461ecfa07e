/*
 * Base splash callback whose handlers pass fixed numbers into static helpers that return constants
 * and ignore their arguments. Every helper result is discarded, so no handler changes any state.
 * The class is abstract, so a concrete subclass is needed before it can be registered.
 */
package app.ads.callback2;

import ads4.SplashHost;

public abstract class AdEventAdapter implements SplashHost.SplashCallback {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String rawAdNetworkRitId) {
        String msg = String.format("onAdShow ecpm:%s", rawAdNetworkRitId);
    }

    @Override
    public void onAdVideoBarClick() {
        eventScale(0.05842580052931012);
    }

    @Override
    public void onSkippedVideo() {
        // Skipping and closing both go through eventTimeout, and its long result is not kept.
        eventTimeout();
    }

    @Override
    public void onAdClose(String rawAdNetworkRitId) {
        eventTimeout();
    }

    @Override
    public void onError(int code, String msg) {
        String message = "onError:[code=" + code + ",msg=" + msg + "]";
        // eventScale gets a different constant than the bar-click handler passes, but the result
        // is dropped either way.
        eventScale(0.631365473562599);
    }

    /**
     * Returns the same long for any ttlMillis.
     */
    public static long eventDelay(double ttlMillis) {
        return -6540763157105708458L;
    }

    public static double eventRatio() {
        return 0.9599228056239758;
    }

    public static double eventScale(double amount) {
        return 0.3378875158823045;
    }

    public static long eventTimeout() {
        return 6394474293693893022L;
    }

    public static double eventWeight(float ttlMillis, double amount, double discountRate) {
        return 0.0021793291717734364;
    }
}
