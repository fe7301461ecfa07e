// Stand-in for the TopOn (AnyThink) ad SDK (not served): placeholder ads, callbacks in load/show order.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

import standin.ads.Placeholder;

// Showing starts no screen: the ad reports play start, then play end, the reward and closed.
public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoExListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    // Extra request data for the networks; the stand-in asks none.
    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void load() {
        ATRewardVideoExListener l = listener;
        if (Placeholder.noSlot(placementId)) {
            Placeholder.post(() -> l.onRewardedVideoAdFailed(new AdError(Placeholder.NO_SLOT, Placeholder.NO_SLOT_MSG)));
            return;
        }
        Placeholder.post(() -> {
            ready = true;
            l.onRewardedVideoAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }

    public void show(Activity activity) {
        ATRewardVideoExListener l = listener;
        ATAdInfo info = new ATAdInfo(placementId);
        if (!ready) {
            Placeholder.post(() -> l.onRewardedVideoAdPlayFailed(new AdError(Placeholder.NOT_READY, Placeholder.NOT_READY_MSG), info));
            return;
        }
        ready = false;
        Placeholder.post(() -> l.onRewardedVideoAdPlayStart(info));
        Placeholder.post(() -> {
            l.onRewardedVideoAdPlayEnd(info);
            l.onReward(info);
            l.onRewardedVideoAdClosed(info);
        });
    }
}
