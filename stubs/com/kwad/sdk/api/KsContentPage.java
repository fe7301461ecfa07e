// Stand-in for the Kuaishou SDK: a play page; for a tube its pages are the episodes, else the catalog's feed items.
package com.kwad.sdk.api;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;

public class KsContentPage {
    public static class ContentItem {
        /** Null for feed items. */
        public TubeData tubeData;
        String title;
    }

    public static class TubeData {
        int episodeNumber;
        boolean locked;
        int unlockEpisodeCount;

        public int getEpisodeNumber() {
            return episodeNumber;
        }

        public boolean isLocked() {
            return locked;
        }

        public int getUnlockEpisodeCount() {
            return unlockEpisodeCount;
        }
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);
    }

    final KsTubePage tubePage;
    final KSTubeChannelData tube;
    private final KsPageFragment fragment;

    KsContentPage(KsTubePage tubePage, KSTubeChannelData tube) {
        this.tubePage = tubePage;
        this.tube = tube;
        fragment = KsPageFragment.play(this, tube == null ? 0 : tube.getWatchEpisodeNum() - 1);
    }

    public Fragment getFragment() {
        return fragment;
    }

    /** The page has no inner screens, so the back press is left to the host. */
    public boolean onBackPressed() {
        return false;
    }

    void select(int page) {
        fragment.showPage(page);
    }
}
