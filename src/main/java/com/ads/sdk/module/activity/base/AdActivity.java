/*
 * Base for ad screens: showAd builds a banner loader from adSlot and adRequest, lets the subclass
 * set up its views, loads the banner into a container and routes show, error and click events into
 * the adShown and adClicked flags and the abstract hooks. Results pass through the shared
 * CallbackRegistry: reportResult stores them under adCode, and fetchAndExit registers a listener
 * that waits for one. exitWithAnimation is the common way out: it lets the subclass clean up,
 * drops that listener, finishes and fades. onDestroy releases the skip timer and the loader.
 */
package com.ads.sdk.module.activity.base;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ads.sdk.AppResources;
import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.AdRequest;
import app.core.module.ad.model.bean.AdPopupInfo;

import app.ads.AdLoaderFactory;
import app.ads.StringUtils2;

import security.SecurityEngine;

import app.ads7.CallbackRegistry;

import ads4.BannerAdLoader;

/**
 * 广告Activity基类，封装通用广告展示逻辑
 */
public abstract class AdActivity extends OrientationActivity {

    public AdInfo adSlot;
    public AdPopupInfo adConfig;
    /**
     * Set by showAd and null when the factory returned no loader, which is why onDestroy checks it
     * before calling destroy.
     */
    public BannerAdLoader adView;
    public AdRequest adRequest;
    /**
     * Key for results stored by reportResult and part of the exit listener's key; reportResult
     * stores nothing while it is empty.
     */
    public String adCode;
    public RelativeLayout adContainer;
    /**
     * Only cancelled here, in onDestroy, so a running countdown cannot fire after the screen is
     * gone.
     */
    public CountDownTimer skipTimer;
    /**
     * Set only in the banner's onAdShow callback; an error leaves it false.
     */
    public boolean adShown = false;
    /**
     * Set when the banner reports a click, before the container is cleared.
     */
    public boolean adClicked = false;
    public int countdownSeconds = 0;
    public boolean loaded;
    public String pageUrl;
    public ImageView adImage;
    public ImageView logoView;
    public ImageView closeButton;
    public ImageView skipButton;
    public TextView countdownText;

    public AdActivity() {
        logDebug(-1977583467, "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logDebug(211145552, "");
        // Both releases are null-checked because showAd may never have run, or may have got no
        // loader from the factory.
        if(skipTimer != null) skipTimer.cancel();
        traceState(false, -6403806606458597371L, true);
        if(adView != null) adView.destroy();
        traceStep(false, 754425181, -852447801);
    }

    /** 初始化广告视图 */
    public abstract void initViews();

    /** 展示广告流程结束后的回调 */
    public abstract void afterShowAd();

    /** 广告展示、出错或无法创建时的回调 */
    public abstract void onAdFinished();

    /**
     * 处理广告展示结果并写入回调注册表
     */
    public void reportResult(final String result) {
        // A result is stored only when both result and adCode are non-empty; otherwise the method
        // does nothing beyond tracing.
        if(!StringUtils2.isEmpty(result)) {
            traceStep(false, 400172585, -474336443);
            if(!StringUtils2.isEmpty(adCode)) {
                // A result equal to any of three decoded values is stored and then closes the
                // screen through exitWithAnimation; any other value is stored and the screen stays
                // open.
                if(result.equals(SecurityEngine.decodeHex(new byte[] {}, new byte[] {}))
                        || result.equals(SecurityEngine.decodeHex(new byte[] {}, new byte[]{}))
                        || result.equals(SecurityEngine.decodeHex(new byte[] {}, new byte[]{}))){
                    CallbackRegistry.getInstance().setResult(adCode, result);
                    exitWithAnimation();

                }else{
                    CallbackRegistry.getInstance().setResult(adCode, result);
                }
            }
        }
        traceStep(false, 172053166, -1229222551);
    }

    /** 等待回调结果后退出 */
    public void fetchAndExit() {
        // The listener's key is a decoded prefix plus adCode, and it closes the screen once a
        // result for that key arrives; exitWithAnimation removes the listener under a key built
        // the same way.
        CallbackRegistry.getInstance().register(
                SecurityEngine.decodeHex(new byte[]{}, new byte[]{}) + adCode,
                new CallbackRegistry.ResultListener() {
                    @Override
                    public void onResult(String result) {
                        exitWithAnimation();
                    }

                    public static int resultCode(float ratio, int code, long stamp) {
                        return -1392086628;
                    }

                    public static void track(double value, float ratio, float weight, int code) {}

                    public static boolean isReady() {
                        return true;
                    }

                    public static void report(int code) {}
                }
        );
        traceFlag(1228367163632854172L);
    }

    /** 准备退出前的清理 */
    public abstract void prepareExit();

    /** 带动画退出 */
    public void exitWithAnimation() {
        // Subclass cleanup runs before the listener is removed and before finish is called.
        prepareExit();
        logDebug(-1094663629, "");

        CallbackRegistry.getInstance().unregister(SecurityEngine.decodeHex(new byte[]{}, new byte[]{}) + adCode);
        finish();
        // Placed right after finish so the fade-in and fade-out pair replaces the default
        // transition.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        traceStep(false, -721939230, -968289564);
    }

    /** 展示广告 */
    public void showAd(RelativeLayout container) {
        adView = AdLoaderFactory.createAdLoader(adSlot, adRequest, this);
        // Without a loader the views are never initialised and onAdFinished runs at once;
        // afterShowAd still runs at the end in both branches.
        if(adView != null) {
            logDebug(1864491539, "");

            initViews();
            traceState(false, 1410000804341187887L, true);
            // noCache is true when there is no popup config or its noCache field is 0; for
            // example, a config with noCache 1 passes false to loadBanner.
            boolean noCache = (adConfig != null) ? (adConfig.noCache == 0) : true;
            adView.loadBanner(container, new BannerAdLoader.BannerAdListener() {
                @Override
                public void onAdShow() {
                    adShown = true;
                    sampleRate();
                    onAdFinished();
                }
                @Override
                public void onError(int code, String msg) {
                    onAdFinished();
                    sampleRate();
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                    // A click clears the container's views only when a container was passed;
                    // adClicked is set either way.
                    if(container != null){
                        sampleRate();
                        container.removeAllViews();
                    }
                }

                public static boolean isAccepted(String text, boolean flag, double value, String extra) {
                    return true;
                }

                public static double sampleRate() {
                    return 0.027187908054285392;
                }
            }, noCache);
            traceFlag(-1975079607970582604L);
        } else {
            onAdFinished();
        }
        traceValue(0.18871176F, 5075730168945591551L);
        // Called once loadBanner returns or onAdFinished has run, not from a listener callback.
        afterShowAd();
    }

    public static void logDebug(int code, String msg) {}

    public static double traceValue(float ratio, long stamp) {
        return 0.32812407119830866;
    }

    public static boolean traceFlag(long stamp) {
        return false;
    }

    public static double traceState(boolean flag, long stamp, boolean extra) {
        return 0.5339097309517077;
    }

    public static void traceStep(boolean flag, int code, int extra) {}
}
