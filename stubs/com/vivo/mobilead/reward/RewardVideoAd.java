// Stand-in for the vivo ad SDK (not served): placeholder ads, callbacks in load/show order.
package com.vivo.mobilead.reward;

import android.app.Activity;

import com.vivo.mobilead.ads.AdResult;
import com.vivo.mobilead.params.RewardAdParams;

import standin.ads.Placeholder;

// Showing starts no screen: the ad reports shown, then the reward verified and closed.
public class RewardVideoAd {
    private final RewardAdParams params;
    private final RewardVideoAdListener listener;
    private boolean ready;

    public RewardVideoAd(Activity activity, RewardAdParams params, RewardVideoAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        if (Placeholder.noSlot(params.getPosId())) {
            Placeholder.post(() -> listener.onAdFailed(new AdResult(Placeholder.NO_SLOT, Placeholder.NO_SLOT_MSG)));
            return;
        }
        Placeholder.post(() -> {
            ready = true;
            listener.onAdReady();
        });
    }

    public void show(Activity activity) {
        if (!ready) {
            Placeholder.post(() -> listener.onAdFailed(new AdResult(Placeholder.NOT_READY, Placeholder.NOT_READY_MSG)));
            return;
        }
        ready = false;
        Placeholder.post(listener::onAdShow);
        Placeholder.post(() -> {
            listener.onRewardVerify();
            listener.onAdClose();
        });
    }

    /** The placeholder's price in cents, from its position id. */
    public int getPrice() {
        return Placeholder.ecpm(params.getPosId());
    }
}
