package ads4;

import android.app.Activity;

import app.sdk.core.ad.bean.AdRequest;

/**
 * Factory for ad loaders and hosts.
 */
public interface AdLoaderFactory {

    InterstitialAd createNativeLoader(AdRequest adRequest, String placementId, Activity activity);

    AppOpenAd createSplashLoader(AdRequest adRequest, Activity activity);

    InterstitialAdHost createFeedLoader(AdRequest adRequest, Activity activity);

    AppOpenAd createBannerLoader(AdRequest adRequest, Activity activity);

    BannerAdLoader createRewardLoader(AdRequest adRequest, Activity activity);

    SplashHost createInterstitialLoader(AdRequest adRequest, Activity activity);

    InterstitialAd createExpressLoader(AdRequest adRequest, Activity activity);

    SplashAdHost createDrawLoader(AdRequest adRequest, Activity activity);

    AdConfigHost createConfig(Activity activity);

    RewardAdHost createDialogAd(Activity activity, String unitId, String tag);

    SplashAdHost createNativeAd(AdRequest request, String unitId, String preloadTag, Activity activity);

    SplashHost createInterstitialAd(AdRequest request, Activity activity);

    AdLoader createSplashAd(AdRequest request, Activity activity);

    BannerAdLoader createRewardAd(AdRequest request, Activity activity);

    BannerAdHost createBannerAd(AdRequest request, Activity activity);

    void showAd(Activity activity, String loadTag, VideoAdListener listener);

}
