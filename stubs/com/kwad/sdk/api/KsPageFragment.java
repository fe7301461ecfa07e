// Stand-in for the Kuaishou SDK: the pages it hands out (tube list; play page with the episode lock flow).
package com.kwad.sdk.api;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;
import com.kwad.sdk.api.tube.KSTubeChannelData;

public class KsPageFragment extends Fragment {
    private KsTubePage tubePage;
    private KsContentPage contentPage;
    private LinearLayout root;
    private int page;

    static KsPageFragment list(KsTubePage tubePage) {
        KsPageFragment f = new KsPageFragment();
        f.tubePage = tubePage;
        return f;
    }

    static KsPageFragment play(KsContentPage contentPage, int page) {
        KsPageFragment f = new KsPageFragment();
        f.contentPage = contentPage;
        f.page = page;
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.post(() -> {
            if (tubePage != null) {
                showList();
            } else if (contentPage != null) {
                showPage(page);
            }
        });
        return root;
    }

    private void showList() {
        for (KSTubeChannelData d : KsCatalog.tubes()) {
            text(d.getTubeName() + " · " + d.getSecondChannelName() + " · 共" + d.getTotalEpisodeCount() + "集", v -> open(d));
        }
    }

    private void open(KSTubeChannelData d) {
        if (tubePage.interactListener != null) {
            tubePage.interactListener.onTubeChannelClick(d);
        }
        if (!tubePage.param.disableAutoOpenPlayPage && getActivity() != null) {
            BaseFragmentActivity.pending = tubePage.loadTubeContentPage(d).getFragment();
            startActivity(new Intent(getActivity(), BaseFragmentActivity.EpisodeDetailActivity.class));
        }
    }

    void showPage(int p) {
        KSTubeChannelData tube = contentPage.tube;
        KsTubePage t = contentPage.tubePage;
        int count = tube != null ? tube.getTotalEpisodeCount() : KsCatalog.read("feed").length();
        if (root == null || count == 0) {
            page = p;
            return;
        }
        page = Math.max(0, Math.min(p, count - 1));
        KsContentPage.ContentItem item = new KsContentPage.ContentItem();
        if (tube != null) {
            item.tubeData = new KsContentPage.TubeData();
            item.tubeData.episodeNumber = page + 1;
            item.tubeData.locked = t.isLocked(tube, page + 1);
            item.tubeData.unlockEpisodeCount = t.param.unlockEpisodeCount;
            item.title = tube.getTubeName() + " 第" + (page + 1) + "集";
        } else {
            item.title = KsCatalog.read("feed").optJSONObject(page).optString("title");
        }
        if (t != null && t.pageListener != null) {
            t.pageListener.onPageEnter(item);
        }
        KsTubePage.InteractListener l = t == null ? null : t.interactListener;
        boolean blocked = l != null ? l.isNeedBlock(item) : item.tubeData != null && item.tubeData.locked;
        render(item, blocked);
        if (!blocked) {
            play(item);
        } else if (l != null) {
            int at = page;
            l.showAdIfNeeded(getActivity(), item, new KsTubePage.RewardCallback() {
                @Override
                public void onRewardArrived() {
                    t.unlock(tube, at + 1);
                    item.tubeData.locked = false;
                    if (page == at) {
                        render(item, false);
                        play(item);
                    }
                }

                @Override
                public void onRewardFail(int code) {
                }
            });
        }
    }

    private void play(KsContentPage.ContentItem item) {
        KsTubePage t = contentPage.tubePage;
        if (t != null && t.videoListener != null) {
            t.videoListener.onVideoPlayStart(item);
        }
    }

    private void render(KsContentPage.ContentItem item, boolean blocked) {
        root.removeAllViews();
        text(item.title, null);
        text(blocked ? "本集待解锁" : "播放中", null);
        text("上一集", v -> showPage(page - 1));
        text("下一集", v -> showPage(page + 1));
    }

    private void text(CharSequence s, View.OnClickListener click) {
        TextView t = new TextView(root.getContext());
        t.setText(s);
        int pad = (int) (12 * root.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        t.setOnClickListener(click);
        root.addView(t);
    }
}
