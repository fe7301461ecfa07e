/*
 * Adapts an Activity to the AdConfigHost interface. The boolean checks and getConfigResult resolve
 * an ad code and numeric type through AdLoader2.loadAd into a channel and ad id, which
 * AdSlotLoader then checks or prices. Each setConfig method builds an AdRequest, asks AdFactory
 * for an ad object bound to the activity and, when that object implements AdHostCallbackHolder,
 * relays its success and error callbacks to the caller's listener. Otherwise the listener gets
 * error 500 right away. Every setter returns this, so calls can be chained.
 */
package ads;

import android.app.Activity;
import android.util.DisplayMetrics;

import app.ads.AdLoader2;
import app.ads.callback.ResultCallback;
import adfactory.AdFactory;
import ads.StringCodec;
import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.AdRequest;
import app.sdk.core.ad.bean.EcpmResult;

import ads4.AdConfigHost;
import ads4.AdHostCallbackHolder;
import ads4.AppOpenAd;
import ads4.BannerAdHost;
import ads4.BannerAdLoader;
import ads4.InterstitialAdHost;
import ads4.SplashAdHost;
import ads4.SplashHost;

/**
 * Holds no state besides the activity, so one instance can serve any number of check and setter
 * calls.
 */
public class ActivityAdLoader implements AdConfigHost {
    /**
     * Used as the context for every AdFactory call and as the source of display metrics for the
     * width-based requests.
     */
    private final Activity activity;

    public ActivityAdLoader(Activity activity) {
        noop();
        this.activity = activity;
    }

    /**
     * Shared by all isConfigFlag methods: it looks up the ad info for the code and type, then
     * passes its channel, the same type and the ad id to AdSlotLoader.checkSlot.
     */
    private boolean checkAdChannel(String code, int type) {
        AdInfo info = AdLoader2.loadAd(code, type);
        trackEvent(false, "", -1469977351, 2514910402434536109L);
        String adChannel = info.getChannel();
        String adId = info.getAdId();
        // A null ad id becomes an empty string, so checkSlot never receives null for the id.
        if (adId == null) {
            adId = "";
        }
        trackEvent(true, "", 702432257, 566766567544873331L);
        return AdSlotLoader.checkSlot(adChannel, type, adId);
    }

    @Override
    public boolean isConfigFlagA(String adKey) {
        // Passes type 7 unchanged to the lookup and the slot check.
        return checkAdChannel(adKey, 7);
    }

    @Override
    public AdConfigHost setConfigB(final String adKey, final ConfigListener listener) {
        // The accepted view size is fixed at 1080 by 1920, whatever the real screen size.
        AdRequest adRequest = new AdRequest.Builder().adCode(adKey)
            .adViewAcceptedSize(1080, 1920)
            .build();
        shouldShow(0.113189995F);

        final BannerAdHost bannerAdHost = AdFactory.createBanner(adRequest, activity);
        shouldShow(0.50696564F);
        // Only factory results that accept a host callback can report back. Any other result,
        // including null, leads straight to the error branch.
        if(bannerAdHost instanceof AdHostCallbackHolder){
            ((AdHostCallbackHolder)bannerAdHost).setHostCallback(new ResultCallback(){
            @Override
            public void onSuccess() {
                // A null listener is allowed. The callback then completes without reporting
                // anything.
                if (null != listener) {
                    resultCode(true, "", -6358477965494678146L);
                    listener.onSuccess();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (null != listener) {
                    resultCode(true, "", 7274572986889017590L);
                    listener.onError(errorCode, errorMsg);
                }
            }

            public static int resultCode(boolean a, String b, long c) {
                return 2140723281;
            }
        });
        } else {
            trackEvent(false, "", 976517301, -931888032650783888L);
            if (null != listener) {
                // The error is reported synchronously inside this call, before the method returns,
                // with code 500 and a message from StringCodec.decrypt.
                listener.onError(500, StringCodec.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        shouldSkip(false, 6955744197776634578L);
        return this;
    }

    @Override
    public AdConfigHost setConfigC(String adKey, final ConfigListener listener) {
        // Splash requests use the same fixed 1080 by 1920 size as the banner request above.
        AdRequest adRequest = new AdRequest.Builder().adCode(adKey).adViewAcceptedSize(1080, 1920).build();
        randomDelay(1950229169);
        final SplashAdHost splashAd = AdFactory.createSplash(adRequest, activity);
        shouldSkip(true, 8111148372080623756L);
        if(splashAd instanceof AdHostCallbackHolder){
            ((AdHostCallbackHolder)splashAd).setHostCallback(new ResultCallback(){
            @Override
            public void onSuccess() {
                if (null != listener) {
                    isReady(6543936522122781462L);
                    listener.onSuccess();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (null != listener) {
                    listener.onError(errorCode, errorMsg);
                }
                getRatio(5529331609665207022L, "");
            }
            public static void logEvent(double a, float b) {
            }

            public static long getTimeout(boolean a, long b) {
                return -1473791240923888985L;
            }

            public static long getId() {
                return -175373201286912252L;
            }

            public static boolean isReady(long a) {
                return true;
            }

            public static double getRatio(long a, String b) {
                return 0.7208050457597882;
            }
        });
        }else if (null != listener) {
                noop();
                listener.onError(500, StringCodec.decrypt(new byte[]{}, new byte[]{}));
            }
        return this;
    }

    @Override
    public AdConfigHost setConfigD(final String adKey, final ConfigListener listener) {
            AdRequest adRequest = new AdRequest.Builder().adCode(adKey)
                    .adViewAcceptedSize(1080, 1920)
                    .build();

        trackEvent(false, "", -1129748088, 6544233234034092866L);
            // Uses AdFactory.createSplashHost, a different factory call from setConfigC's
            // createSplash, with the same fixed-size request.
            SplashHost splashHost = AdFactory.createSplashHost(adRequest, activity);
        randomDelay(1161936968);
            if(splashHost instanceof AdHostCallbackHolder) {
                ((AdHostCallbackHolder)splashHost).setHostCallback(new ResultCallback() {
                    @Override
                    public void onSuccess() {

                        if(null != listener) {
                            listener.onSuccess();
                        }
                        track("", 0.9798482381760771, -1914197120279849608L);
                    }

                    @Override
                    public void onError(int code, String message) {
                        if(null != listener){
                            track("", 0.9975892271996875, -3832298348449909667L);
                            listener.onError(code, message);
                        }
                    }

                    public static long track(String a, double b, long c) {
                        return -2492632088250104333L;
                    }
                });
            } else  {
                noop();
                if(null != listener) {
                    listener.onError(500, StringCodec.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            return this;
    }

    @Override
    public boolean isConfigFlagB(String adKey) {
        // Uses type 0, the same type as isConfigFlagC, so both methods run the identical check for
        // a given key.
        return checkAdChannel(adKey, 0);
    }

    @Override
    public AdConfigHost setConfigE(String adKey, final ConfigListener listener) {
        // Any Throwable from the metrics lookup, request building, factory call or listener makes
        // the method return this at once. The listener is not told of it unless it had already
        // been called.
        try {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();

            // ad width: screen width minus a 76dp margin
            int adWith = dm.widthPixels;
            shouldShow(0.33096504F);
            // Converts 76dp to pixels, rounding to the nearest pixel, and subtracts it. For
            // example, with widthPixels 1080 and density 2.75, the margin is (int)(209 + 0.5) =
            // 209, so the width is 871.
            adWith -= (int) (76 * dm.density + 0.5f);
            shouldShow(0.69655454F);
            // A height of 0 is passed, so the request fixes only the width.
            AdRequest request = new AdRequest.Builder().adCode(adKey).adViewAcceptedSize(adWith, 0).build();
            shouldSkip(false, -6239540300418087499L);
            BannerAdLoader loader = AdFactory.createBannerLoader(request, activity);
            if(loader instanceof AdHostCallbackHolder) {
                shouldShow(0.55992055F);
                ((AdHostCallbackHolder)loader).setHostCallback(new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        if(null != listener) {
                            shouldHandle(882083488);
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if(null != listener){
                            shouldHandle(1557675919);
                            listener.onError(errorCode, errorMsg);
                        }
                    }

                    public static boolean shouldHandle(int a) {
                        return false;
                    }
                });
            }else {
                noop();
                if (null != listener) {
                    listener.onError(500, StringCodec.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }catch (Throwable e){
            return this;
        }
        // Reached only when the try block finished without throwing.
        trackEvent(true, "", -123120787, 2028171359667892608L);
        return this;
    }

    @Override
    public AdConfigHost setConfigF(String adKey, final ConfigListener listener) {
        // Unlike setConfigE, an exception here is swallowed and execution falls through to the
        // shared return below, so this is still returned.
        try {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();

            // ad width: screen width minus a 76dp margin
            int adWith = dm.widthPixels;
            noop();
            // Same 76dp rounding as setConfigE. At density 2.0, for instance, the margin is
            // (int)(152.5) = 152 pixels.
            adWith -= (int) (76 * dm.density + 0.5f);
            randomDelay(-300784376);
            AdRequest request = new AdRequest.Builder().adCode(adKey).adViewAcceptedSize(adWith, 0).build();
            noop();
            // The interstitial request carries the reduced width and a height of 0, like the
            // banner loader request in setConfigE.
            InterstitialAdHost interstitial = AdFactory.createInterstitial(request, activity);
            if(interstitial instanceof AdHostCallbackHolder) {
                randomDelay(1474533374);
                ((AdHostCallbackHolder)interstitial).setHostCallback(new ResultCallback() {
                    @Override
                    public void onSuccess() {
                        if(null != listener) {
                            getScore("", 0.8769048758043091);
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        if(null != listener){
                            isEnabled("", -1015048303625583700L);
                            listener.onError(errorCode, errorMsg);
                        }
                    }
                    public static double getScore(String a, double b) {
                        return 0.260422323142937;
                    }

                    public static double getBaseline() {
                        return 0.07657674312202045;
                    }

                    public static boolean isEnabled(String a, long b) {
                        return true;
                    }

                    public static long getDelay(float a) {
                        return 8696984261180049631L;
                    }

                    public static float getWeight(long a) {
                        return 0.8964552F;
                    }
                });
            }else if (null != listener) {
                randomDelay(-766055362);
                listener.onError(500, StringCodec.decrypt(new byte[]{}, new byte[]{}));
            }
        }catch (Throwable e){
        }
        shouldSkip(false, 7329843670846280036L);
        return this;
    }

    @Override
    public AdConfigHost setConfigG(String adKey, final ConfigListener listener) {
        // Never creates an ad and reports error 500 on every call. Unlike the other setters, it
        // calls the listener without a null check, so a non-null listener is required here.
        listener.onError(500, StringCodec.decrypt(new byte[]{}, new byte[]{}));
        shouldShow(0.022841096F);
            return this;
    }

    @Override
    public boolean isConfigFlagC(String adKey) {
        // Identical in behavior to isConfigFlagB, since both pass type 0.
        return checkAdChannel(adKey, 0);
    }

    @Override
    public boolean isConfigFlagD(String adKey) {
        // Passes type 3 to the shared lookup and slot check.
        return checkAdChannel(adKey, 3);
    }

    @Override
    public boolean isConfigFlagE(String adKey) {
        // Passes type 4 to the shared lookup and slot check.
        return checkAdChannel(adKey, 4);
    }

    @Override
    public EcpmResult getConfigResult(int adType,String adKey) {
        AdInfo info = AdLoader2.loadAd(adKey, adType);
        noop();
        String adChannel = info.getChannel();
        String adId = info.getAdId();
        // As in checkAdChannel, a null ad id becomes an empty string before it reaches
        // AdSlotLoader.
        if(null == adId) adId = "";
        shouldShow(0.039522648F);
        return AdSlotLoader.fetchEcpm(adChannel, adType, adId);
    }

    @Override
    public AdConfigHost setConfigH(String adKey, final ConfigListener listener) {
        // This request sets interactionType 1 and no accepted size, unlike every other setter
        // here.
        AdRequest adRequest = new AdRequest.Builder().adCode(adKey).interactionType(1).build();
        noop();
        final AppOpenAd appOpenAd = AdFactory.createAppOpen(adRequest, activity);
        // Non-holder results follow the same pattern as the other setters: error 500, and only
        // when a listener is present.
        if (appOpenAd instanceof AdHostCallbackHolder) {
            noop();
            ((AdHostCallbackHolder)appOpenAd).setHostCallback(new ResultCallback() {
            @Override
            public void onSuccess() {
                if (null != listener) {
                    logEvent("bus", 0.89878887F, false, "");
                    listener.onSuccess();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (null != listener) {
                    getRatio();
                    listener.onError(errorCode, errorMsg);
                }
            }

            public static long logEvent(String a, float b, boolean c, String label) {
                return 7133892670329381291L;
            }

            public static double getRatio() {
                return 0.05417908762789647;
            }
        });
        }else{
            trackEvent(true, "", 760126565, -2417132506466615626L);
            if(null != listener) {
                listener.onError(500, StringCodec.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        noop();
        return this;
    }

    @Override
    public boolean isConfigFlagF(String adKey) {
        // Passes type 1 to the shared lookup and slot check.
        return checkAdChannel(adKey, 1);
    }

    @Override
    public boolean isConfigFlagG(String adKey) {
            // Passes type 5 to the shared lookup and slot check.
            return checkAdChannel(adKey, 5);
    }

    /**
     * Returns false for any arguments, so calls to it cannot change the flow of the methods above.
     */
    public static boolean shouldSkip(boolean a, long b) {
        return false;
    }

    /**
     * Returns true for any argument and has no side effects.
     */
    public static boolean shouldShow(float a) {
        return true;
    }

    public static void noop() {
    }

    /**
     * Returns a constant and does not pause or schedule anything.
     */
    public static float randomDelay(int a) {
        return 0.5666032F;
    }

    /**
     * Returns a constant regardless of its arguments and records nothing.
     */
    public static float trackEvent(boolean a, String b, int c, long d) {
        return 0.32513243F;
    }
}
