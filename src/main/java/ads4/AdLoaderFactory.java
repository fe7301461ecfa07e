/*
 * Declares one creation method per ad format. Each takes the AdRequest and the Activity that hosts
 * it and returns the matching loader or host interface. loadSplashWithChannel and the
 * four-argument createSplashAdHost also take channel names, which line up with the errChannel and
 * backupChannel that SplashAdListener's four-argument onError carries. createMixLoader takes two
 * placement codes and returns a single RewardAdHost.
 */
package ads4;

import android.app.Activity;

import app.sdk.core.ad.bean.AdRequest;

/**
 * Factory for ad loaders and hosts.
 */
public interface AdLoaderFactory {

    /**
     * 开屏
     */
    InterstitialAd loadSplash(AdRequest adRequest, Activity activity);

    /**
     * 用指定渠道加载开屏（失败后的备用渠道）
     */
    InterstitialAd loadSplashWithChannel(AdRequest adRequest, String channel, Activity activity);

    /**
     * 激励视频
     */
    SplashAdHost createSplashAdHost(AdRequest adRequest, Activity activity);

    /**
     * 激励视频，用备用渠道：backupChannel 为空时换一个不同于 failedChannel 的渠道
     */
    SplashAdHost createSplashAdHost(AdRequest adRequest, String failedChannel, String backupChannel, Activity activity);

    /**
     * 全屏视频
     */
    SplashHost createSplashHost(AdRequest adRequest, Activity activity);

    /**
     * 信息流模板
     */
    BannerAdLoader createFeedLoader(AdRequest adRequest, Activity activity);

    /**
     * 自渲染信息流
     */
    InterstitialAdHost createInterstitialHost(AdRequest adRequest, Activity activity);

    /**
     * Banner
     */
    AdLoader createAdLoader(AdRequest adRequest, Activity activity);

    /**
     * 插屏
     */
    AppOpenAd createAppOpenAd(AdRequest adRequest, Activity activity);

    /**
     * 全屏插屏
     */
    BannerAdHost createBannerHost(AdRequest adRequest, Activity activity);

    /**
     * Returns the AdConfigHost for per-key flags, listeners and eCPM results; unlike the other
     * creators it needs only the Activity, not an AdRequest.
     */
    AdConfigHost createConfig(Activity activity);

    /**
     * 激励与全屏视频比价，取 eCPM 高的
     */
    RewardAdHost createMixLoader(Activity activity, String rewardCode, String fullScreenCode);
}
