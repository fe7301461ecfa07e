// Stand-in for the GroMore mediation SDK (not served): placeholder ads, callbacks in load/show order.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import standin.ads.Placeholder;

// A long press on the placeholder banner is its close button.
public class GMBannerAd {
    private final Activity activity;
    private final String adUnitId;
    private final GMAdEcpmInfo ecpm;
    private GMBannerAdListener listener;
    private View view;

    public GMBannerAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        ecpm = new GMAdEcpmInfo(adUnitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        if (Placeholder.noSlot(adUnitId)) {
            Placeholder.post(() -> callback.onAdFailedToLoad(new AdError(Placeholder.NO_SLOT, Placeholder.NO_SLOT_MSG)));
            return;
        }
        Placeholder.post(() -> {
            view = Placeholder.view(activity, () -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
            view.setOnLongClickListener(x -> {
                if (listener != null) {
                    listener.onAdClosed();
                }
                return true;
            });
            Placeholder.whenShown(view, () -> {
                if (listener != null) {
                    listener.onAdShow();
                }
            });
            callback.onAdLoaded();
        });
    }

    public View getBannerView() {
        return view;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpm;
    }

    public void destroy() {
        listener = null;
        view = null;
    }
}
