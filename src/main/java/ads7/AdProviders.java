package ads7;

import android.app.Activity;

import adfactory.AdFactory;
import ads.ActivityAdLoader;
import ads.ActivityLauncher;
import ads.MediationAdLoader;
import ads.UserService;
import ads4.AdActionHost;
import ads4.AdConfigHost;
import ads4.AdLoader;
import ads4.AdLoaderFactory;
import ads4.AdSdkFacade;
import ads4.AppOpenAd;
import ads4.BannerAdHost;
import ads4.BannerAdLoader;
import ads4.InterstitialAd;
import ads4.InterstitialAdHost;
import ads4.RewardAdHost;
import ads4.SplashAdHost;
import ads4.SplashHost;
import app.ads.AdLoader2;
import app.ads.core.AdManager;
import app.ads.core.RiskManager;
import app.bridge2.AdService;
import app.sdk.core.ad.bean.AdRequest;

/**
 * AdSdkManager 背后的各项服务，首次使用时创建，之后共用一个
 */
public final class AdProviders {
    private static AdManager sessionApi;
    private static AdService rewardApi;
    private static AdActionHost splashApi;
    private static AdSdkFacade feedApi;
    private static AdLoaderFactory loaderFactory;

    private AdProviders() {
    }

    public static synchronized AdManager sessionApi() {
        if (sessionApi == null) {
            sessionApi = new RiskManager();
        }
        return sessionApi;
    }

    public static synchronized AdService rewardApi() {
        if (rewardApi == null) {
            rewardApi = new app.bridge2.AdManager();
        }
        return rewardApi;
    }

    public static synchronized AdActionHost splashApi() {
        if (splashApi == null) {
            splashApi = new ActivityLauncher();
        }
        return splashApi;
    }

    public static synchronized AdSdkFacade feedApi() {
        if (feedApi == null) {
            feedApi = new UserService();
        }
        return feedApi;
    }

    public static synchronized AdLoaderFactory loaderFactory() {
        if (loaderFactory == null) {
            loaderFactory = new LoaderFactory();
        }
        return loaderFactory;
    }

    private static final class LoaderFactory implements AdLoaderFactory {
        @Override
        public InterstitialAd loadSplash(AdRequest adRequest, Activity activity) {
            return AdFactory.createSplashAd(adRequest, AdFactory.adInfo(adRequest, 1), activity);
        }

        @Override
        public InterstitialAd loadSplashWithChannel(AdRequest adRequest, String channel, Activity activity) {
            if (app.ads5.AdSdkManager.getInstance().getAdConfig() == null) {
                return null;
            }
            return AdFactory.createSplashAd(adRequest, AdLoader2.loadAdWithFallback(adRequest.getAdCode(), channel, 1), activity);
        }

        @Override
        public SplashAdHost createSplashAdHost(AdRequest adRequest, Activity activity) {
            return AdFactory.createSplash(adRequest, activity);
        }

        @Override
        public SplashAdHost createSplashAdHost(AdRequest adRequest, String failedChannel, String backupChannel, Activity activity) {
            String channel = backupChannel;
            if (channel == null || channel.isEmpty()) {
                channel = AdLoader2.pickOtherChannel(failedChannel);
            }
            if (channel == null || app.ads5.AdSdkManager.getInstance().getAdConfig() == null) {
                return null;
            }
            return AdFactory.createReward(adRequest, AdLoader2.loadAdWithFallback(adRequest.getAdCode(), channel, 4), activity);
        }

        @Override
        public SplashHost createSplashHost(AdRequest adRequest, Activity activity) {
            return AdFactory.createSplashHost(adRequest, activity);
        }

        @Override
        public BannerAdLoader createFeedLoader(AdRequest adRequest, Activity activity) {
            return AdFactory.createBannerLoader(adRequest, activity);
        }

        @Override
        public InterstitialAdHost createInterstitialHost(AdRequest adRequest, Activity activity) {
            return AdFactory.createInterstitial(adRequest, activity);
        }

        @Override
        public AdLoader createAdLoader(AdRequest adRequest, Activity activity) {
            return AdFactory.createBannerAd(adRequest, activity);
        }

        @Override
        public AppOpenAd createAppOpenAd(AdRequest adRequest, Activity activity) {
            return AdFactory.createAppOpen(adRequest, activity);
        }

        @Override
        public BannerAdHost createBannerHost(AdRequest adRequest, Activity activity) {
            return AdFactory.createBanner(adRequest, activity);
        }

        @Override
        public AdConfigHost createConfig(Activity activity) {
            return new ActivityAdLoader(activity);
        }

        @Override
        public RewardAdHost createMixLoader(Activity activity, String rewardCode, String fullScreenCode) {
            return new MediationAdLoader(activity, rewardCode, fullScreenCode);
        }
    }
}
