// Stand-in for the Pangle ad SDK (not served): placeholder ads, callbacks in load/show order.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import standin.ads.Placeholder;

public class TTSplashAd {
    private View view;
    private AdInteractionListener listener;

    TTSplashAd(Context context) {
        view = Placeholder.splash(context,
                () -> {
                    if (listener != null) {
                        listener.onAdShow(this.view, 3);
                    }
                },
                () -> {
                    if (listener != null) {
                        listener.onAdClicked(this.view, 3);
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
                });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    // Nothing is downloaded from a placeholder: the download stays idle.
    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        Placeholder.post(downloadListener::onIdle);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
