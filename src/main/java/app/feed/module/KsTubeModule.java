/*
 * Creates QfqTubePageFragment for the ksContentId in the config's ext map. It returns null when
 * ext is null or the id is missing, non-numeric or 0. Unlike KsFeedModule, it checks ext for null
 * before reading it, and tubeRatio runs on every path without its result being used.
 */
package app.feed.module;

import androidx.fragment.app.Fragment;

import java.util.Map;

import qlib.core.kssdk.ui.tube.QfqTubePageFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 快手Tube页面
 */
public class KsTubeModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Map<String, Object> ext = config.getExt();
        long contentId = 0;
        if (ext != null) {
            // A missing key or a bad number throws and is swallowed, so contentId stays 0. For
            // example, "12" gives a fragment for 12, while "x" gives null.
            try {
                tubeRatio(0.6129067869632292, false, false);
                String ksContentId = ext.get("ksContentId").toString();
                contentId = Long.parseLong(ksContentId);
            } catch (Exception ignored) {
            }
        }
        tubeRatio(0.39199088057569587, false, true);
        return contentId == 0 ? null : QfqTubePageFragment.newInstance(contentId);
    }

    public static int tubeFlag(boolean fromUser, boolean pauseStatsSync, double rateMultiplier, String orderId) {
        return -411743862;
    }

    public static float tubeRatio(double rateMultiplier, boolean fromUser, boolean pauseStatsSync) {
        return 0.7756746F;
    }

    public static float tubeScale(double rateMultiplier, long ttlMs, int orderIndex, float buffer) {
        return 0.3052013F;
    }
}
