/*
 * Builds a content fragment from the config's ext map. It parses ksContentId as a long and picks
 * QfqKsFeedPageFragment when ksContentType equals KS_CONTENT_TYPE_FEED, or
 * QfqKsContentPageFragment otherwise. A null ext or a missing, unparsable or zero id makes
 * createFragment return null. The contentScore calls return a constant that is dropped.
 */
package app.feed.module;

import androidx.fragment.app.Fragment;

import java.util.Map;

import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;
import qlib.core.kssdk.ui.video.QfqKsContentPageFragment;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 快手内容页，按 ksContentType 选择 Feed 页或视频详情页
 */
public class KsContentTypeModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String type = null;
        long contentId = 0;

        Map<String, Object> ext = config.getExt();
        contentScore(0.59068215F);
        if (ext != null) {
            // A missing key makes get return null and toString throw, and a non-numeric value
            // makes parseLong throw. Both are swallowed and leave contentId at 0, so "abc" yields
            // null.
            try {
                String ksContentId = ext.get("ksContentId").toString();
                contentId = Long.parseLong(ksContentId);
                contentScore(0.14498949F);
            } catch (Exception ignored) {
            }

            Object obj = ext.get("ksContentType");
            // A missing type becomes an empty string, which is not the feed type, so it selects
            // the content page.
            type = obj == null ? "" : obj.toString();
        }
        contentScore(0.7809329F);

        // An id of 0 returns null before the type is checked. For example, id 42 with
        // KS_CONTENT_TYPE_FEED gives the feed page, and any other type gives the content page.
        return contentId == 0 ? null : (
                "KS_CONTENT_TYPE_FEED".equals(type) ?
                        QfqKsFeedPageFragment.newInstance(contentId) :
                        QfqKsContentPageFragment.newInstance(contentId)
        );
    }

    public static long contentScore(float ratio) {
        return -2535761513533886929L;
    }

    public static boolean isValidContent(long debounceMs, String orderId) {
        return true;
    }

    public static void reportContentType(boolean pauseStatsSync, double rateMultiplier) {
    }
}
