/*
 * Loads a single native express ad through the GMMediationAdSdk mediation SDK, shows it in a
 * caller-supplied container, and reports show, click and failure events. Loading is handed to an
 * AdSlotLoader, which gets this object as its LoaderListener, so load, showAd and notifyFailure
 * are callbacks driven from that loader. showBanner and setHostCallback first check whether the
 * mediation config has loaded. If it has not, they register a one-shot config callback and
 * continue from inside it. Once an ad arrives, bindAd attaches render, show, click and dislike
 * handlers, and the render callback places the express view into the container that loadBanner
 * stored.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import app.sdk.core.ad.bean.AdActionReport;
import app.sdk.core.ad.bean.AdRequest;
import app.sdk.core.ad.bean.AdInfo;

import ads4.AdHostCallbackHolder;
import ads4.BannerAdLoader;
import ads4.BannerAdLoader.BannerAdListener;
import app.ads.callback.ResultCallback;
import app.ads5.AdSdkManager;
import app.ads7.BaiduSlotOptions;
import app.ad.stats.AdRecordStore;
import app.ads.DisplayUtil;
import app.ads.StringUtils2;
import ads.StringCodec;

public class NativeAdLoader extends BaseAd implements BannerAdLoader, AdHostCallbackHolder, AdSlotLoader.LoaderListener<GMNativeAd, BannerAdListener> {

    private ViewGroup container;
    private AdSlotLoader loader;

    /**
     * Builds the action report with type 0 and an AdSlotLoader keyed by channel, type 0 and ad id.
     * A null ad id is turned into an empty string before it reaches the loader.
     */
    public NativeAdLoader(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
        placeholderVoid(0.07598078F);
        actionReport = AdActionReport.create(adRequest, 0, getAdInfo());
        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        placeholderVoid(0.1876567F);
        if (adId == null) {adId = "";
        }
        loader = new AdSlotLoader(channel, 0, adId);
    }

    /**
     * Static accessors through which the anonymous listeners read the current container and loader
     * of this instance.
     */
    public static ViewGroup getContainer(NativeAdLoader nativeAdLoader) {
        return nativeAdLoader.container;
    }

    public static AdSlotLoader getLoader(NativeAdLoader nativeAdLoader) {
        return nativeAdLoader.loader;
    }

    /**
     * Listeners are attached here and render is called only afterwards in showAd, so the render
     * callbacks have somewhere to go.
     */
    private void bindAd(GMNativeAd ad, final BannerAdListener listener) {
        ad.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onRenderSuccess(float width, float height) {
                // Replaces whatever the container held with the rendered view. If the ad has no
                // express view, the container is left unchanged. The container read here is the
                // one from the most recent loadBanner call.
                if (ad != null && ad.getExpressView() != null) {
                    placeholderBoolean(-2578081972455844986L, 0.57648516F, -1414930415);

                    getContainer(NativeAdLoader.this).removeAllViews();
                    getContainer(NativeAdLoader.this).addView(ad.getExpressView());
                }
            }

            public static boolean placeholderBoolean(long s, float n, int i) {
                return false;
            }

            public static float placeholderFloatInt(int i) {
                return 0.6178545F;
            }

            @Override
            public void onAdShow() {
                placeholderBoolean(-576495217926810889L, 0.8526533F, 1924732537);

                // All four values stay null when the SDK gives no show ecpm info. In that case the
                // report's platform, code id and ecpm are not updated.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String networkName = null;
                String price = null;
                String candidate = null;
                String requestId = null;
                if (showEcpm != null) {
                    candidate = StringUtils2.resolvePlatform(showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id are set only when a platform name resolves to non-empty
                    // text. The ecpm is set whenever the info exists, even if the price itself is
                    // null.
                    if (!StringUtils2.isEmpty(candidate)) {
                        networkName = candidate;
                        placeholderFloatInt(1963898565);

                        actionReport.platform(networkName)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue(StringCodec.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    price = showEcpm.getPreEcpm();
                    actionReport.ecpm(price);
                }
                placeholderBoolean(4996516417338710595L, 0.29451597F, -1938675819);

                // The key is built from the platform and request id. onAdClick uses the same
                // buildShowId inputs, so the show and the click of one impression share a key.
                String key = buildShowId(candidate, requestId);
                // Stores this impression in AdRecordStore with code 5, the price and the platform.
                AdRecordStore.getInstance().recordClick(key, 5, price, candidate);
                reportShow(StringCodec.decrypt(new byte[]{}, new byte[]{}), StringCodec.decrypt(new byte[]{}, new byte[]{}), "", key);

                // Saves the report type, platform and price. The report type is the same value
                // that load later passes to buildSlotOption.
                BaiduSlotOptions.saveCounts(actionReport.getType(), candidate, price);
                placeholderBoolean(-7891286091125883570L, 0.8189039F, 1772161228);

                // The listener is told last, after every record and report for this show has been
                // written.
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // The SDK's render error code and message are put into the text, while the failure
                // itself goes upward under the fixed code 11000.
                String message = String.format(StringCodec.decrypt(new byte[]{}, new byte[]{}), code, msg);
                notifyFailure(11000, message, listener);
                placeholderBoolean(1550765740560385810L, 0.029071748F, -1259141805);
            }

            @Override
            public void onAdClick() {
                // Platform and request id stay null when there is no show ecpm info, and
                // buildShowId then receives nulls.
                String networkName = null;
                String platformId = null;
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                if (showEcpm != null) {
                    placeholderFloatInt(-941386552);

                    platformId = showEcpm.getRequestId();
                    networkName = StringUtils2.resolvePlatform(showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                }
                String key = buildShowId(networkName, platformId);
                placeholderFloatInt(132594279);

                // Records the click's key in AdRecordStore with code 5 and the platform, but
                // without a price.
                AdRecordStore.getInstance().recordShow(key, 5, networkName);
                reportEvent(StringCodec.decrypt(new byte[]{}, new byte[]{}), StringCodec.decrypt(new byte[]{}, new byte[]{}), "");
                // The click goes to AdSdkManager with type 0, the same type the constructor gives
                // the action report.
                AdSdkManager.getInstance().reportAdClick(networkName, 0);
                placeholderFloatInt(-269343933);

                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
        placeholderFloat("", -6748953983866305012L, -1912078589, 2037665541);

        // The dislike handler is attached only when the ad supports dislike and an activity is
        // still available. Picking a reason empties the container and removes the ad from view.
        // Show, cancel and refuse do nothing.
        if (ad.hasDislike()) {
            Activity activity = getActivity();
            if (activity != null) {
                ad.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onShow() {

                    }

                    public static long placeholderLong() {
                        return -992957338895616576L;
                    }

                    public static long placeholderLong2() {
                        return 9167225840057735357L;
                    }

                    public static String placeholderString(float b, double d) {
                        return "";
                    }

                    public static int placeholderInt(double s) {
                        return -1474200723;
                    }

                    @Override
                    public void onSelected(int index, @Nullable String enforce) {
                        if (getContainer(NativeAdLoader.this) != null) {
                            getContainer(NativeAdLoader.this).removeAllViews();
                        }
                    }

                    public static String placeholderString2() {
                        return "";
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onRefuse() {

                    }
                });
            }
        }
        placeholderFloat("", 152405116536446633L, -492700819, 257545061);
    }

    /**
     * Same as loadBanner with refresh set to true, so the loader is never cleared on this path.
     */
    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAdListener listener) {
        loadBanner(container, listener, true);
        placeholderLong("", 0.37838098965688993);
    }

    @Override
    public void setHostCallback(@NonNull final ResultCallback callback) {
        // The config callback unregisters itself before preloading, so it runs once even if the
        // SDK reports the config again later.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            placeholderVoid(0.2862727F);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    placeholderString(527728113);

                    loader.preload(NativeAdLoader.this, callback);
                }

                public static String placeholderString(int i) {
                    return "";
                }

                public static float placeholderFloat(String s, double o, String s1, float v) {
                    return 0.94123673F;
                }
            });
        } else {
            loader.preload(NativeAdLoader.this, callback);
            placeholderLong("", 0.37510643582099346);
        }
    }

    /**
     * bindAd must come before render so that render success and failure reach the listeners bound
     * for this ad.
     */
    @Override
    public void showAd(GMNativeAd ad, BannerAdListener listener) {

        bindAd(ad, listener);
        placeholderFloat("", 9221742842622629123L, 1256985035, 377420579);

        ad.render();
    }

    /**
     * Reports the failure with its message, then forwards the code and message to the listener if
     * there is one. For example, an empty ad list arrives here as code 11000.
     */
    @Override
    public void notifyFailure(int code, String msg, BannerAdListener listener) {
        reportEvent(StringCodec.decrypt(new byte[]{}, new byte[]{}),
                StringCodec.decrypt(new byte[]{}, new byte[]{}),
                msg);
        if (listener != null) {
            placeholderLongNoArg();

            listener.onError(code, msg);
        }
    }

    public static long placeholderLong(String s, double d) {
        return 8956479690624269623L;
    }

    public static void placeholderVoid(float v) {

    }

    public static long placeholderLongNoArg() {
        return -3330447773659672662L;
    }

    public static float placeholderFloat(String s, long b, int n, int l) {
        return 0.84644514F;
    }

    /**
     * The container is stored before anything else, so a render that finishes after a delayed
     * config load still has its target. Only when the config is already loaded does refresh false
     * clear the loader before show. On the waiting path the loader is not cleared, whatever
     * refresh is.
     */
    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdListener listener, boolean refresh) {
        this.container = container;
        placeholderLong("", 0.17208218262913866);

        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    placeholderBoolean(4396108379481848100L, -360253425435205560L, 0.7375954812762905);

                    loader.show(NativeAdLoader.this, listener);
                }

                public static long placeholderLong(boolean n, String z, long v, String s1) {
                    return 6450396068599665544L;
                }

                public static float placeholderFloat(String s, int e, long f, double l) {
                    return 0.88635653F;
                }

                public static boolean placeholderBoolean(long t, long y, double l) {
                    return false;
                }
            });

            placeholderFloat("", 6085375844648851185L, -1062243388, -1007071123);
        } else {
            if (!refresh) {
                placeholderLong("", 0.6978483842876605);

                loader.clear();
            }
            loader.show(NativeAdLoader.this, listener);
        }
    }

    @Override
    public void load(AdSlotLoader.LoadCallback<GMNativeAd> callback) {
        // Asks for exactly one ad. The ad width is converted from pixels to dp and the height is
        // set to 0. The download type is 1 when the pop confirm setting is non-zero and 0
        // otherwise, and bid notification is on.
        GMUnifiedNativeAd nativeAd = new GMUnifiedNativeAd(getActivity(), getAdInfo().getAdId());
        placeholderLongNoArg();

        GMAdSlotNative gmAdSlotNative = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotOptions.buildSlotOption(actionReport.getType()))
                .setImageAdSize(DisplayUtil.pxToDp(getActivity(), adRequest.getAdWidth()), 0)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setAdCount(1)
                .setBidNotify(true)
                .build();
        placeholderLongNoArg();

        nativeAd.loadAd(gmAdSlotNative, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> nativeAds) {
                // Only the first ad of the list is passed on. An empty but successful list is
                // reported to the callback as error 11000.
                if (nativeAds.size() > 0) {
                    placeholderVoid(4094854586614622762L, -2004921546, -971855305, -2274048558441027849L);

                    GMNativeAd nativeAd = nativeAds.get(0);
                    if (callback != null) {callback.onLoaded(getAdInfo().getAdId(), nativeAd);
                    }
                } else {
                    placeholderVoid(5555101954988066572L, 700180646, 1751922457, -6073894297176969283L);

                    // 请求成功，但广告列表为空
                    if (callback != null) {callback.onError(11000,
                            StringCodec.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }

            public static void placeholderVoid(long r, int i, int o, long p) {

            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // The SDK's error code appears only inside the formatted text. The callback always
                // receives 11000 as its code.
                String msg = String.format(StringCodec.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                placeholderFloat(0.18203127F);

                if (callback != null) {
                    callback.onError(11000, msg);
                }
            }

            public static float placeholderFloat(float n) {
                return 0.032167494F;
            }

            public static String placeholderString2() {
                return "";
            }

            public static String placeholderString() {
                return "";
            }
        });
        placeholderFloat("", 3677254895578880536L, -2047969760, 779312127);
    }

    /**
     * Releases nothing. The rendered view stays in the container until a dislike or a new render
     * replaces it.
     */
    @Override
    public void destroy() {

    }
}
