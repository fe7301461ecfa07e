// Stand-in for the TopOn (AnyThink) ad SDK (not served): placeholder ads, callbacks in load/show order.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import standin.ads.Placeholder;

// Showing starts no screen: the ad reports shown, then closed.
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialExListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATInterstitialExListener l = listener;
        if (Placeholder.noSlot(placementId)) {
            Placeholder.post(() -> l.onInterstitialAdLoadFail(new AdError(Placeholder.NO_SLOT, Placeholder.NO_SLOT_MSG)));
            return;
        }
        Placeholder.post(() -> {
            ready = true;
            l.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ATInterstitialExListener l = listener;
        if (!ready) {
            Placeholder.post(() -> l.onInterstitialAdVideoError(new AdError(Placeholder.NOT_READY, Placeholder.NOT_READY_MSG)));
            return;
        }
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        Placeholder.post(() -> l.onInterstitialAdShow(info));
        Placeholder.post(() -> l.onInterstitialAdClose(info));
    }
}
