// Stand-in for the GroMore mediation SDK (not served): placeholder ads, callbacks in load/show order.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import standin.ads.Placeholder;

// Showing starts no screen: the ad reports shown, then its video done, the reward verified and closed.
public class GMRewardAd {
    /** Set by tests: the user closes the next ads before their video ends, so no reward is verified. */
    public static boolean closeEarly;
    private final String adUnitId;
    private final GMAdEcpmInfo ecpm;
    private GMRewardedAdListener listener;
    private boolean ready;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
        ecpm = new GMAdEcpmInfo(adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        if (Placeholder.noSlot(adUnitId)) {
            Placeholder.post(() -> callback.onRewardVideoLoadFail(new AdError(Placeholder.NO_SLOT, Placeholder.NO_SLOT_MSG)));
            return;
        }
        Placeholder.post(() -> {
            ready = true;
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        GMRewardedAdListener l = listener;
        if (l == null) {
            return;
        }
        if (!ready) {
            Placeholder.post(() -> l.onRewardedAdShowFail(new AdError(Placeholder.NOT_READY, Placeholder.NOT_READY_MSG)));
            return;
        }
        ready = false;
        Placeholder.post(l::onRewardedAdShow);
        Placeholder.post(() -> {
            if (!closeEarly) {
                l.onVideoComplete();
                l.onRewardVerify(new RewardItem());
            }
            l.onRewardedAdClosed();
        });
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpm;
    }

    public void destroy() {
        ready = false;
    }
}
