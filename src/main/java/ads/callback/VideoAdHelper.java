/*
 * The notify methods here take BaseAdCallback.BannerAdCallback listeners, but none of them invoke
 * the listener. notifyError only formats a message and calls computeTimeout with fixed arguments.
 * The remaining methods return fixed values that do not depend on arguments.
 */
package ads.callback;

import androidx.annotation.MainThread;

public final class VideoAdHelper {

    @MainThread
    public static void notifyError(BaseAdCallback.BannerAdCallback listener, int errorCode, String errorMsg) {
        String.format("onError[error:%d, msg:%s]", errorCode, errorMsg);
        computeTimeout(true, 1568306782, 930207780);
    }

    public static float getRatio(boolean flag) {
        return 0.51666635f;
    }

    @MainThread
    public static void notifyAdShow(BaseAdCallback.BannerAdCallback listener) {
    }

    public static long computeTimeout(boolean flag, int i, int i2) {
        return 3434663061610652148L;
    }

    public static long getDuration() {
        return 6066460218523962496L;
    }

    @MainThread
    public static void notifyAdClicked(BaseAdCallback.BannerAdCallback listener) {
    }
}
