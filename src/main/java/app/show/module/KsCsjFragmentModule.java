package app.show.module;

import androidx.fragment.app.Fragment;

import clib.core.video.round_redpacket.ui.cjs_show.CsjShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsContentPageShowFragment;
import clib.core.video.round_redpacket.ui.ks_show.KsFeedPageShowFragment;

import java.util.Map;

import app.core.ServiceLocator;

import vch.qqf.common.module.QfqFragmentModule;

public class KsCsjFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        String provider = ServiceLocator.getSdkInfoService().getSdkType();
        if ("kuaishou".equalsIgnoreCase(provider) || "20010".equals(ServiceLocator.getAppService().getConfigListener().getChannelCode())) {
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
            return contentId != 0 ? ("KS_CONTENT_TYPE_FEED".equals(contentType) ? KsFeedPageShowFragment.ⵒ(contentId) :
                    KsContentPageShowFragment.ἅ(contentId)) : null;
        } else {
            return CsjShowFragment.㵵();
        }
    }

    public static String placeholderTag(double seedA, float seedB) {
        return "";
    }
}
