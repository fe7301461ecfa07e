package com.adsdk.core.ad.view;

import android.app.Activity;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads4.AdSdkManager;
import ads4.BannerAdLoader;
import app.ad.model.AdData;
import app.ads.NavRouter;
import app.sdk.core.ad.bean.AdRequest;

/**
 * Feed ad that a web page places over itself: posX/posY/margin come from the page (in dp), the ad
 * loads when the view is attached and is destroyed when it leaves the window.
 */
public class SplashAdView extends FrameLayout {
    private final Activity activity;
    private final AdData adData;
    private BannerAdLoader.BannerAdListener listener;
    private BannerAdLoader loader;

    public SplashAdView(Activity activity, AdData adData) {
        super(activity);
        this.activity = activity;
        this.adData = adData;
        int margin = dp(adData.margin);
        MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = margin;
        lp.rightMargin = margin;
        setLayoutParams(lp);
        setTranslationX(dp(adData.posX));
        setTranslationY(dp(adData.posY));
    }

    public void setListen(BannerAdLoader.BannerAdListener listener) {
        this.listener = listener;
    }

    int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    AdRequest buildRequest() {
        int width = getResources().getDisplayMetrics().widthPixels - 2 * dp(adData.margin);
        return new AdRequest.Builder().adCode(adData.adCode).adViewAcceptedSize(width, 0)
                .userId(NavRouter.getModelId()).build();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        loadAd();
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    void loadAd() {
        loader = AdSdkManager.getLoaderFactory().createFeedLoader(buildRequest(), activity);
        if (loader != null) {
            loader.loadBanner(this, listener, false);
        } else if (listener != null) {
            listener.onError(404, "feed loader is null");
        }
    }

    void release() {
        if (loader != null) {
            loader.destroy();
            loader = null;
        }
    }
}
