/*
 * Static forwarding points for BaseAdCallback.VideoAdCallback events, but their bodies are empty,
 * so show, skip and bar-click events never reach the callback. buildUrl and getVolume return fixed
 * values.
 */
package ads.callback;

public final class VideoSkipHelper {

    public static void notifyVideoShow(BaseAdCallback.VideoAdCallback videoAdCallback, String str) {
    }

    public static void notifyVideoSkip(BaseAdCallback.VideoAdCallback videoAdCallback) {
    }

    public static String buildUrl(double v, double v2, int i, String str) {
        return "aksncdaeis";
    }

    public static float getVolume() {
        return 0.21518928f;
    }

    public static void notifyVideoBarClick(BaseAdCallback.VideoAdCallback videoAdCallback) {
    }
}
