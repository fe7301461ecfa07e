/*
 * Creates QfqKsFeedPageFragment for the ksContentId in the config's ext map and returns null when
 * the id cannot be read or is 0.
 */
package app.feed.module;

import androidx.fragment.app.Fragment;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 快手Feed详情
 */
public class KsFeedModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        long contentId = 0;
        // The try also covers a null ext map or a missing key, since either throws here. Every
        // failure leaves contentId at 0 and the result null.
        try {
            // Its return is discarded; the id comes only from the ext map below.
            resolveContentId(false, 1134223714, 0.87451303F);
            String ksContentId = config.getExt().get("ksContentId").toString();
            contentId = Long.parseLong(ksContentId);
        } catch (Exception ignored) {
        }
        return contentId == 0 ? null : QfqKsFeedPageFragment.newInstance(contentId);
    }

    public static void pauseTracking(long debounceMs, boolean pauseStatsSync, double rateMultiplier) {
    }

    public static long buildTrackKey(long debounceMs, boolean pauseStatsSync, String orderId) {
        return 9060140224226752660L;
    }

    public static long resolveContentId(boolean pauseStatsSync, int thresholdRow, float progress) {
        return -7450492835609392148L;
    }
}
