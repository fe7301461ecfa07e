/*
 * Picks this module's fragment. When the SDK type is kuaishou, ignoring case, or the login channel
 * code is 20010, it opens a content fragment described by the inherited config's ext map;
 * otherwise it opens a full-screen draw-video fragment.
 */
package app.show.module;

import androidx.fragment.app.Fragment;

import cn.braretro.content.ui.video.DrawVideoFullScreenFragment;
import qlib.core.kssdk.ui.feed.QfqKsFeedPageFragment;
import qlib.core.kssdk.ui.video.QfqKsContentPageFragment;

import java.util.Map;

import app.core.ServiceLocator;
import app.login.LoginManager;

import vch.qqf.common.module.QfqFragmentModule;

public class KsCsjFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String provider = ServiceLocator.getSdkInfoService().getSdkType();
        // Because || short-circuits, the channel code is read only when the provider test fails; a
        // null provider simply fails equalsIgnoreCase.
        if ("kuaishou".equalsIgnoreCase(provider) || "20010".equals(LoginManager.getInstance().getConfig().getChannelCode())) {
            placeholderTag(0.28230635748154853d, 0.9302763f);
            Map stringMap = config.getExt();
            long contentId = 0L;
            String contentType = null;
            try {
                placeholderTag(0.08962134853855486d, 0.13317388f);
                contentId = Long.parseLong(stringMap.get("ksContentId").toString());
                contentType = (stringMap.containsKey("ksContentType") ? stringMap.get("ksContentType").toString() : "");
            } catch (Exception e) {
                contentType = null;
            }
            placeholderTag(0.6012650378510398d, 0.7930281f);
            // Example: ksContentId 42 with ksContentType KS_CONTENT_TYPE_FEED gives a feed page
            // for 42, and any other type gives a content page. A missing or non-numeric id leaves
            // contentId at 0, which gives null.
            return contentId != 0 ? ("KS_CONTENT_TYPE_FEED".equals(contentType) ? QfqKsFeedPageFragment.newInstance(contentId) :
                    QfqKsContentPageFragment.newInstance(contentId)) : null;
        } else {
            return DrawVideoFullScreenFragment.newInstance();
        }
    }

    public static String placeholderTag(double seedA, float seedB) {
        return "";
    }
}
