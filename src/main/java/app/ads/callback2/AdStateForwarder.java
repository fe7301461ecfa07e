/*
 * Relays banner ad events to a wrapped AdStateListener and skips each relay when that listener is
 * null. The listener is fixed at construction. The logForward calls have empty bodies and do not
 * affect forwarding.
 */
package app.ads.callback2;

import ads4.BannerAdLoader;

public class AdStateForwarder implements BannerAdLoader.BannerAdListener {
    private final AdStateListener listener;

    public AdStateForwarder(AdStateListener listener) {
        logForward(6349493809024955807L);
        this.listener = listener;
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
        // Unlike the error and click paths, this logForward runs after the null check, so it runs
        // even with no listener.
        logForward(-8101884026456330224L);
    }

    @Override
    public void onError(int errCode, String message) {
        if (listener != null) {
            logForward(-4600811044089611475L);
            listener.onError(errCode, message);
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            logForward(-6374743231756100433L);
            listener.onAdClicked();
        }
    }

    public static void logForward(long enabled) {
    }
}
