/*
 * Static helpers that take a BaseAdCallback.InterstitialCallback, but none of the notify methods
 * call any of the callback's methods. The other members return fixed values, whatever arguments
 * they get. The only internal call is notifyClose running clearState, and clearState has an empty
 * body.
 */
package ads.callback;

import androidx.annotation.MainThread;

public final class AdCallbackHelper {

    public static void notifyClose(BaseAdCallback.InterstitialCallback fullAdCallback) {
        // Closing delegates to clearState, so any clearing logic placed there also runs on every
        // close.
        clearState();
    }

    public static boolean isEnabled() {
        return true;
    }

    @Deprecated
    @MainThread
    public static void notifyLegacyError(BaseAdCallback.InterstitialCallback fullAdCallback, int i, String str) {
    }

    @MainThread
    public static void notifyAdShow(BaseAdCallback.InterstitialCallback fullAdCallback, Object obj) {
    }

    @MainThread
    public static void notifyError(BaseAdCallback.InterstitialCallback fullAdCallback, int i, String str) {
        String.format("onError[error:%d, msg:%s]", i, str);
    }

    public static void resetState() {
    }

    @MainThread
    public static void notifyAdClicked(BaseAdCallback.InterstitialCallback fullAdCallback) {
    }

    public static float getScore(boolean flag) {
        return 0.8503186f;
    }

    public static int computeCode(int i, boolean flag, String str, double j) {
        return -295066220;
    }

    public static void clearState() {
    }
}
