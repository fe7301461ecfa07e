// Stand-in for the Kuaishou SDK: the tube (short drama) page: catalog list, tube requests and the episode locks.
package com.kwad.sdk.api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KsTubePage {
    public interface InteractListener {
        void onTubeChannelClick(KSTubeChannelData data);
        boolean isNeedBlock(KsContentPage.ContentItem item);
        void showAdIfNeeded(Activity activity, KsContentPage.ContentItem item, RewardCallback callback);
    }

    public interface RewardCallback {
        void onRewardArrived();
        void onRewardFail(int code);
    }

    final KSTubeParam param;
    InteractListener interactListener;
    KsContentPage.PageListener pageListener;
    KsContentPage.VideoListener videoListener;
    /** Last episode unlocked by a reward, per tube id. */
    private final Map<Long, Integer> unlockedTo = new HashMap<>();
    private KsContentPage contentPage;
    private KsPageFragment fragment;

    KsTubePage(KSTubeParam param) {
        this.param = param != null ? param : KSTubeParam.obtain();
    }

    public Fragment getFragment() {
        if (fragment == null) {
            fragment = KsPageFragment.list(this);
        }
        return fragment;
    }

    public KsContentPage loadTubeContentPage(KSTubeChannelData data) {
        return contentPage = new KsContentPage(this, data);
    }

    /** 0-based episode page of the play page loaded last. */
    public void playSelectPage(int page) {
        if (contentPage != null) {
            contentPage.select(page);
        }
    }

    /** page is 1-based. */
    public void requestTube(int page, int count, KSTubeLoadListener listener) {
        List<KSTubeChannelData> all = KsCatalog.tubes();
        int size = count > 0 ? count : 20;
        int from = Math.min(all.size(), (Math.max(page, 1) - 1) * size);
        int to = Math.min(all.size(), from + size);
        answer(new ArrayList<>(all.subList(from, to)), to < all.size(), listener);
    }

    public void requestTube(List<Long> ids, KSTubeLoadListener listener) {
        List<KSTubeChannelData> found = new ArrayList<>();
        for (KSTubeChannelData d : KsCatalog.tubes()) {
            if (ids.contains(d.getTubeId())) {
                found.add(d);
            }
        }
        answer(found, false, listener);
    }

    private static void answer(List<KSTubeChannelData> list, boolean hasMore, KSTubeLoadListener listener) {
        KSTubeResult result = new KSTubeResult();
        result.tubeList = list;
        result.hasMore = hasMore;
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
    }

    public void setPageInteractListener(InteractListener listener) {
        interactListener = listener;
    }

    public void setPageListener(KsContentPage.PageListener listener) {
        pageListener = listener;
    }

    public void setVideoListener(KsContentPage.VideoListener listener) {
        videoListener = listener;
    }

    /** Drops the listeners, so a page still on screen reports to nobody. */
    public void destroy() {
        interactListener = null;
        pageListener = null;
        videoListener = null;
    }

    boolean isLocked(KSTubeChannelData tube, int episode) {
        Integer to = unlockedTo.get(tube.getTubeId());
        return episode > param.freeEpisodeCount && (to == null || episode > to);
    }

    void unlock(KSTubeChannelData tube, int episode) {
        unlockedTo.put(tube.getTubeId(), episode + Math.max(param.unlockEpisodeCount, 1) - 1);
    }
}
