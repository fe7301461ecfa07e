// Stand-in for the TopOn (AnyThink) ad SDK (not served): placeholder ads, callbacks in load/show order.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;

import java.util.Map;

import standin.ads.Placeholder;

public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd ad;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    // Extra request data for the networks; the stand-in asks none.
    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void makeAdRequest() {
        if (Placeholder.noSlot(placementId)) {
            Placeholder.post(() -> listener.onNativeAdLoadFail(new AdError(Placeholder.NO_SLOT, Placeholder.NO_SLOT_MSG)));
            return;
        }
        Placeholder.post(() -> {
            ad = new NativeAd(context, placementId);
            listener.onNativeAdLoaded();
        });
    }

    /** The loaded ad, handed out once. */
    public NativeAd getNativeAd() {
        NativeAd loaded = ad;
        ad = null;
        return loaded;
    }
}
