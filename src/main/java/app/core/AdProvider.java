/*
 * Declares the ad plugin on top of PluginInfo. initAds takes a context, an ad source id and an
 * event listener. The load and show calls other than showSplashAd take a ConfigBuilder and one of
 * the BaseAdCallback interfaces. Callback types do not follow the method names: loadExpressAd and
 * showInterstitialAd take an AdShowCallback, while showExpressAd and loadInterstitialAd take a
 * VideoAdCallback, so pick adapters by interface.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ads.callback.BaseAdCallback.AdEventListener;
import ads.callback.BaseAdCallback.AdShowCallback;
import ads.callback.BaseAdCallback.BannerAdCallback;
import ads.callback.BaseAdCallback.FullScreenAdCallback;
import ads.callback.BaseAdCallback.InterstitialCallback;
import ads.callback.BaseAdCallback.VideoAdCallback;
import app.ads.callback2.ResultCallback;
import app.reward.ConfigBuilder;
import app.reward.RewardDialogInfo;

/**
 * 广告服务提供者接口.
 */
public interface AdProvider extends PluginInfo {
    void initAds(Context context, String adSourceId, AdEventListener listener);

    void loadFeedAd(ConfigBuilder builder, BannerAdCallback callback);

    void loadDrawAd(ConfigBuilder builder, BannerAdCallback callback);

    void loadSplashAd(ConfigBuilder builder, VideoAdCallback callback);

    /**
     * The only call taking an Activity and a ResultCallback instead of a ConfigBuilder.
     */
    void showSplashAd(Activity activity, String posId, RewardDialogInfo rewardDialogInfo, ResultCallback callback);

    void loadRewardVideoAd(ConfigBuilder builder, VideoAdCallback callback);

    void showRewardVideoAd(ConfigBuilder builder, VideoAdCallback callback);

    void loadExpressAd(ConfigBuilder builder, AdShowCallback callback);

    void showExpressAd(ConfigBuilder builder, VideoAdCallback callback);

    void loadInterstitialAd(ConfigBuilder builder, VideoAdCallback callback);

    void showInterstitialAd(ConfigBuilder builder, AdShowCallback callback);

    /**
     * Native ads load with an InterstitialCallback and show with a FullScreenAdCallback.
     */
    void loadNativeAd(ConfigBuilder builder, InterstitialCallback callback);

    void showNativeAd(ConfigBuilder builder, FullScreenAdCallback callback);

    /**
     * Takes no callback, so its outcome is not reported through this interface.
     */
    void preloadAd(ConfigBuilder builder);

    void bindAdView(View container);

    @Override
    String getName();

}
