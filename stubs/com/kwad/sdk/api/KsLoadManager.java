// Stand-in for the Kuaishou SDK: loads content, tube (short drama) and feed pages.
package com.kwad.sdk.api;

import com.kwad.sdk.api.tube.KSTubeParam;

public class KsLoadManager {
    /** A short-video feed over the catalog's feed items. */
    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage(null, null);
    }

    public KsTubePage loadTubePage(KsScene scene, KSTubeParam param) {
        return new KsTubePage(param);
    }

    public KsFeedPage loadFeedPage(KsScene scene) {
        return new KsFeedPage();
    }
}
