package adfactory;

import android.app.Activity;

import ads.AnyThinkRewardVideoAdapter;
import ads.CodeHelper;
import ads.DramaHistory;
import ads.FullScreenVideoAdapter;
import ads.GMFullInterstitialAdapter;
import ads.GMBannerAdapter;
import ads.GMInterstitialAdapter;
import ads.GromoreNativeAdLoader;
import ads.SplashAd;
import ads.SplashAd2;
import ads.StringCodec;
import ads.TopOnInterstitialAd;
import ads.VivoRewardVideoAd;
import ads4.AdLoader;
import ads4.AppOpenAd;
import ads4.BannerAdHost;
import ads4.BannerAdLoader;
import ads4.InterstitialAd;
import ads4.InterstitialAdHost;
import ads4.SplashAdHost;
import ads4.SplashHost;
import app.ads.AdLoader2;
import app.ads.AdLoaderFactory;
import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.AdRequest;

/**
 * 按广告位配置的渠道创建对应平台的适配器。没有配置或渠道无对应平台时返回 null。
 * 类型：0 信息流，1 开屏，2 Banner，3 插屏，4 激励视频，5 全屏视频，7 全屏插屏
 */
public class AdFactory {
    private static final String PANGLE = StringCodec.decrypt(new byte[]{}, new byte[]{});
    private static final String GROMORE = StringCodec.decrypt(new byte[]{}, new byte[]{});
    private static final String TOPON = StringCodec.decrypt(new byte[]{}, new byte[]{});
    private static final String VIVO = StringCodec.decrypt(new byte[]{}, new byte[]{});

    public static AdInfo adInfo(AdRequest request, int type) {
        return AdLoader2.loadAd(request.getAdCode(), type);
    }

    public static InterstitialAd createSplashAd(AdRequest request, AdInfo info, Activity activity) {
        if (info == null || info.getChannel() == null) {
            return null;
        }
        String channel = info.getChannel();
        if (channel.equals(PANGLE)) {
            return new SplashAd(request, info, request.getChannel(), activity);
        } else if (channel.equals(GROMORE)) {
            return new DramaHistory(request, info, request.getChannel(), activity);
        } else if (channel.equals(VIVO)) {
            return new SplashAd2(request, info, request.getChannel(), activity);
        }
        return null;
    }

    public static SplashAdHost createSplash(AdRequest request, Activity activity) {
        return createReward(request, adInfo(request, 4), activity);
    }

    public static SplashAdHost createReward(AdRequest request, AdInfo info, Activity activity) {
        if (info == null || info.getChannel() == null) {
            return null;
        }
        String channel = info.getChannel();
        if (channel.equals(GROMORE)) {
            return new CodeHelper(request, info, request.getChannel(), activity);
        } else if (channel.equals(TOPON)) {
            return new AnyThinkRewardVideoAdapter(request, info, request.getChannel(), activity);
        } else if (channel.equals(VIVO)) {
            return new VivoRewardVideoAd(request, info, request.getChannel(), activity);
        }
        return null;
    }

    public static SplashHost createSplashHost(AdRequest request, Activity activity) {
        AdInfo info = adInfo(request, 5);
        if (info == null || info.getChannel() == null) {
            return null;
        }
        if (info.getChannel().equals(PANGLE)) {
            return new FullScreenVideoAdapter(request, info, activity);
        } else if (info.getChannel().equals(TOPON)) {
            return new TopOnInterstitialAd(request, info, request.getChannel(), activity);
        }
        return null;
    }

    public static BannerAdLoader createBannerLoader(AdRequest request, Activity activity) {
        AdInfo info = adInfo(request, 0);
        return info == null ? null : AdLoaderFactory.createAdLoader(info, request, activity);
    }

    public static InterstitialAdHost createInterstitial(AdRequest request, Activity activity) {
        AdInfo info = adInfo(request, 0);
        if (info != null && GROMORE.equals(info.getChannel())) {
            return new GromoreNativeAdLoader(request, info, activity);
        }
        return null;
    }

    public static AdLoader createBannerAd(AdRequest request, Activity activity) {
        AdInfo info = adInfo(request, 2);
        if (info != null && GROMORE.equals(info.getChannel())) {
            return new GMBannerAdapter(request, info, activity);
        }
        return null;
    }

    public static AppOpenAd createAppOpen(AdRequest request, Activity activity) {
        AdInfo info = adInfo(request, 3);
        if (info != null && GROMORE.equals(info.getChannel())) {
            return new GMInterstitialAdapter(request, info, activity);
        }
        return null;
    }

    public static BannerAdHost createBanner(AdRequest request, Activity activity) {
        AdInfo info = adInfo(request, 7);
        if (info != null && GROMORE.equals(info.getChannel())) {
            return new GMFullInterstitialAdapter(request, info, activity);
        }
        return null;
    }
}
