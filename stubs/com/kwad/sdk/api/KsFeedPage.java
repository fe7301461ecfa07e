// Stand-in for the Kuaishou SDK: a feed page; its fragment plays the catalog's feed items.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

public class KsFeedPage {
    private final KsContentPage page = new KsContentPage(null, null);

    public Fragment getFragment() {
        return page.getFragment();
    }
}
