// Stand-in for the GroMore mediation SDK (not served): placeholder ads, callbacks in load/show order.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import standin.ads.Placeholder;

// Showing lays the splash placeholder over the Activity: shown once on screen, a click is the ad's click, and
// Skip or the end of its 5 s closes it.
public class GMInterstitialFullAd {
    private final String adUnitId;
    private final GMAdEcpmInfo ecpm;
    private GMInterstitialFullAdListener listener;
    private boolean ready;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
        ecpm = new GMAdEcpmInfo(adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        if (Placeholder.noSlot(adUnitId)) {
            Placeholder.post(() -> callback.onInterstitialFullLoadFail(new AdError(Placeholder.NO_SLOT, Placeholder.NO_SLOT_MSG)));
            return;
        }
        Placeholder.post(() -> {
            ready = true;
            callback.onInterstitialFullCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        GMInterstitialFullAdListener l = listener;
        if (l == null) {
            return;
        }
        if (!ready) {
            Placeholder.post(() -> l.onInterstitialFullShowFail(new AdError(Placeholder.NOT_READY, Placeholder.NOT_READY_MSG)));
            return;
        }
        ready = false;
        View[] ad = new View[1];
        Runnable close = () -> {
            ((ViewGroup) ad[0].getParent()).removeView(ad[0]);
            l.onInterstitialFullClosed();
        };
        ad[0] = Placeholder.splash(activity, l::onInterstitialFullShow, l::onInterstitialFullClick, close, close);
        activity.addContentView(ad[0], new ViewGroup.LayoutParams(-1, -1));
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpm;
    }

    public void destroy() {
        ready = false;
    }
}
