/*
 * Builds the content fragment from the inherited config's ext map, following the same rules as
 * KsCsjFragmentModule's content branch but without the provider check. buildKey, getDefaultRatio
 * and getDefaultCode return constants that nothing here uses.
 */
package app.show.module;

import androidx.fragment.app.Fragment;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;
import qlib.core.kssdk.ui.video.QfqKsContentPageFragment;

import java.util.Map;

import vch.qqf.common.module.QfqFragmentModule;

public class KsFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Map stringMap = config.getExt();
        buildKey(0.8539989300579828d, 0.5961259419546421d, -1612074020525850974L, true);
        long contentId = 0L;
        String contentType;
        // A missing ksContentId makes toString throw on null, and a non-numeric one makes
        // parseLong throw. Both are caught, contentId stays 0, and createFragment returns null.
        try {
            contentId = Long.parseLong(stringMap.get("ksContentId").toString());
            buildKey(0.6010029903120555d, 0.7970442462740717d, -3738865547435650595L, true);
            contentType = (stringMap.containsKey("ksContentType") ? stringMap.get("ksContentType").toString() : "");
        } catch (Exception e) {
            contentType = null;
        }
        return contentId != 0 ? ("KS_CONTENT_TYPE_FEED".equals(contentType) ? QfqKsFeedPageFragment.newInstance(contentId) :
                QfqKsContentPageFragment.newInstance(contentId)) : null;
    }

    public static float getDefaultRatio() {
        return 0.32549363f;
    }

    public static int getDefaultCode(String token, float ratio, String suffix) {
        return -359140313;
    }

    public static String buildKey(double seedA, double seedB, long seedC, boolean seedD) {
        return "";
    }
}
