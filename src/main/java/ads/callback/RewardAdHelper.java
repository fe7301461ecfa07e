/*
 * Static helpers for BaseAdCallback.AdShowCallback. The notify methods and logTrack have empty
 * bodies, so no callback method is invoked, while formatKey and computeDelay return fixed values
 * that do not depend on their arguments.
 */
package ads.callback;

import androidx.annotation.MainThread;

public final class RewardAdHelper {

    public static String formatKey(String str, long i, boolean flag) {
        return "wjctmbqls";
    }

    public static long computeDelay(long i, long j, int i2, boolean flag) {
        return -3824654810876074451L;
    }

    @MainThread
    public static void notifyAdShow(BaseAdCallback.AdShowCallback b) {
    }

    public static void logTrack(String str, String str2, String str3) {
    }

    @MainThread
    public static void notifyAdClicked(BaseAdCallback.AdShowCallback b) {
    }

    @MainThread
    public static void notifyError(BaseAdCallback.AdShowCallback b, int i, String str) {
    }
}
