// Stand-in for the ByteDance DP content SDK: the widget wrapping a ContentFragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

class ContentWidget implements IDPWidget {
    private final ContentFragment fragment;

    ContentWidget(ContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public boolean canBackPress() {
        return fragment.canBackPress();
    }

    @Override
    public int getCurrentDramaIndex() {
        return fragment.index;
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        fragment.showEpisode(index);
    }

    @Override
    public void setCurrentPage(int page) {
        fragment.showPage(page);
    }

    /** The stand-in holds no player or request to release. */
    @Override
    public void destroy() {
    }
}
