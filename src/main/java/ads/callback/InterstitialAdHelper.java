/*
 * Static helpers that take a BaseAdCallback.FullScreenAdCallback, whose notify methods do not call
 * into the callback. isReady and getPrice return fixed values regardless of input. notifyError is
 * the only notify method with a body: it formats an error string and calls getPrice with fixed
 * arguments.
 */
package ads.callback;

import androidx.annotation.MainThread;

public final class InterstitialAdHelper {

    @MainThread
    public static void notifyAdShow(BaseAdCallback.FullScreenAdCallback c) {
    }

    /**
     * Always reports ready, so callers that gate on it never wait.
     */
    public static boolean isReady() {
        return true;
    }

    public static void resetAdState() {
    }

    public static float getPrice(String str, long i, String str2, String str3) {
        return 0.058443487f;
    }

    @MainThread
    public static void notifyError(BaseAdCallback.FullScreenAdCallback c, int i, String str) {
        String.format("onError[error:%d, msg:%s]", i, str);
        getPrice("liv", -1079223481625911757L, "xectok", "qxabe");
    }

    @MainThread
    public static void notifyAdDismiss(BaseAdCallback.FullScreenAdCallback c) {
    }

    @MainThread
    public static void notifyAdClicked(BaseAdCallback.FullScreenAdCallback c) {
    }

    public static void trackImpression(String str, String str2, String str3, double d) {
    }

    @MainThread
    public static void notifyAdClose(BaseAdCallback.FullScreenAdCallback c) {
    }
}
