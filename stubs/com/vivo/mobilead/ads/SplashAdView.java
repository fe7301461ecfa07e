// Stand-in for the vivo ad SDK (not served): placeholder ads, callbacks in load/show order.
package com.vivo.mobilead.ads;

import android.app.Activity;

import com.vivo.mobilead.request.AdRequest;
import com.vivo.mobilead.splash.SplashViewListener;

import standin.ads.Placeholder;

public class SplashAdView {
    private final Activity activity;
    private final AdRequest request;
    private SplashViewListener listener;

    public SplashAdView(Activity activity, SplashViewListener listener, AdRequest request) {
        this.activity = activity;
        this.listener = listener;
        this.request = request;
    }

    public void show() {
        SplashViewListener l = listener;
        if (l == null) {
            return;
        }
        if (Placeholder.noSlot(request.getPosId())) {
            Placeholder.post(() -> l.onAdError(new AdResult(Placeholder.NO_SLOT, Placeholder.NO_SLOT_MSG)));
            return;
        }
        Placeholder.post(() -> l.onViewReady(Placeholder.splash(activity,
                () -> {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onAdClick();
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onAdSkip();
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onAdTimeOver();
                    }
                })));
    }

    /** The placeholder's price in cents, from its position id. */
    public int getPrice() {
        return Placeholder.ecpm(request.getPosId());
    }

    public void destroy() {
        listener = null;
    }
}
