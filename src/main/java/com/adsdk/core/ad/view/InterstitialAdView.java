package com.adsdk.core.ad.view;

import android.app.Activity;

import ads4.AdLoader;
import ads4.AdSdkManager;
import app.ad.model.AdData;

/**
 * Banner ad that a web page places over itself; placed and sized like SplashAdView.
 */
public class InterstitialAdView extends SplashAdView {
    private final Activity activity;
    private AdLoader.AdLoaderListener listener;
    private AdLoader loader;

    public InterstitialAdView(Activity activity, AdData adData) {
        super(activity, adData);
        this.activity = activity;
    }

    public void setListen(AdLoader.AdLoaderListener listener) {
        this.listener = listener;
    }

    @Override
    void loadAd() {
        loader = AdSdkManager.getLoaderFactory().createAdLoader(buildRequest(), activity);
        if (loader != null) {
            loader.loadAd(this, listener);
        } else if (listener != null) {
            listener.onError(404, "banner loader is null");
        }
    }

    @Override
    void release() {
        if (loader != null) {
            loader.destroy();
            loader = null;
        }
    }
}
