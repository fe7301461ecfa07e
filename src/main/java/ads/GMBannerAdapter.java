/*
 * Loads a mediation banner ad into a caller-supplied container and forwards its lifecycle to an
 * AdLoaderListener. loadAd checks that the SDK manager has an ad manager and stores the container.
 * It then requests the banner either at once or, if the mediation config is not yet loaded, from
 * the config callback. requestBanner builds the slot and attaches a show, click and close listener
 * that fills the shared actionReport and reports events. It then starts the load, and on success
 * the banner view replaces the container's children. The bannerAd and bannerContainer fields are
 * shared by these callbacks and by destroy.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import app.ads7.BaiduSlotOptions;
import ads4.AdLoader;
import app.sdk.core.ad.bean.AdActionReport;
import app.sdk.core.ad.bean.AdRequest;
import app.sdk.core.ad.bean.AdInfo;
import app.ads.StringUtils2;
import decoder.StringDecoder;
import app.ads5.AdSdkManager;

public class GMBannerAdapter extends BaseAd implements AdLoader {
    /**
     * Replaced on each requestBanner call; the show, click, load and destroy paths all read this
     * field rather than a captured copy.
     */
    private GMBannerAd bannerAd;
    /**
     * Set only by loadAd after the ad manager check passes, so it stays null if that check fails.
     */
    private ViewGroup bannerContainer;
    /**
     * The action report is created here with type 2 from the request and ad info; requestBanner
     * and the show callback later read and enrich it.
     */
    public GMBannerAdapter(AdRequest request, AdInfo info, Activity activity) {
        super(request, info, activity, false);
        computeRatio(0.56916827f, 372923190, true, 893332674);
        actionReport = AdActionReport.create(request, 2, getAdInfo());
    }

    @Override
    public void loadAd(ViewGroup container, AdLoader.AdLoaderListener listener) {
        // Without an ad manager the load fails at once with code 11200, and neither the container
        // nor any config callback is touched.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            adjustFactor(0.2681551f, -1450550500);
            listener.onError(11200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        measureDelay(-1550813169);
        // Stored so onAdLoaded can insert the banner view and onAdClosed can clear it again.
        bannerContainer = container;
        loadWhenConfigReady(listener);
    }

    private void loadWhenConfigReady(AdLoader.AdLoaderListener listener) {
        // If the mediation config is already loaded the banner is requested now; otherwise
        // requestBanner runs later from configLoad with the same listener.
        if (GMMediationAdSdk.configLoadSuccess()) {
            requestBanner(listener);
        } else {
            scaleForSlot("", true);
            // Wait for the mediation config before requesting the banner
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    requestBanner(listener);
                }

                public static boolean shouldSkip(String tag, long delay) {
                    return false;
                }
            });
        }
        measureDelay(-1072709268);
    }

    private void requestBanner(AdLoader.AdLoaderListener listener) {
        // A fresh banner ad is bound to the current activity and this slot's ad id.
        bannerAd = new GMBannerAd(getActivity(), getAdInfo().getAdId());

        GMAdSlotBanner.Builder builder = new GMAdSlotBanner.Builder();
        measureDelay(1038068311);
        // The Baidu slot option is derived from the report type; size code 6, a 600 by 90 image
        // size and refresh time 30 are passed to the SDK as given.
        GMAdSlotBanner.Builder sizedBuilder = builder
                .setGMAdSlotBaiduOption(BaiduSlotOptions.buildSlotOption(actionReport.getType()))
                .setBannerSize(6)
                .setImageAdSize(600, 90)
                .setRefreshTime(30);
        adjustFactor(0.0034808517f, -608932175);
        // The built slot allows the close button and asks for bid notification.
        GMAdSlotBanner adSlot = sizedBuilder
                .setAllowShowCloseBtn(true)
                .setBidNotify(true)
                .build();
        adjustFactor(0.78809637f, -1566402771);
        // The listener is registered before loadAd so that show, click and close events from this
        // load reach it.
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdShow() {
                trackStep(0.17017982984601177, "");
                // getShowEcpm may return null, in which case platform, code and ecpm stay null and
                // are passed on as null to reportShow and saveCounts.
                GMAdEcpmInfo bestEcpm = bannerAd.getShowEcpm();
                String platform = null;
                String code = null;
                String ecpm = null;
                if (bestEcpm != null) {
                    // The platform name is resolved from the network name and the custom network
                    // name, and the report gets platform, code id and ext value only when that
                    // result is not blank.
                    platform = StringUtils2
                            .resolvePlatform(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName());
                    if (!StringUtils2.isBlank(platform)) {
                        computeSeed(0.4794969f, 0.44315016f, 0.8824519342668621);
                        actionReport.platform(platform)
                                .codeId(bestEcpm.getAdNetworkRitId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // The request id becomes the code argument of reportShow, and the pre-ecpm is
                    // recorded on the report whether or not the platform was blank.
                    code = bestEcpm.getRequestId();
                    ecpm = bestEcpm.getPreEcpm();
                    actionReport.ecpm(ecpm);
                }
                computeSeed(0.9042735f, 0.71020514f, 0.3232010231303941);
                reportShow(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "", code);
                // Counts are saved under the report type with the possibly null platform and ecpm,
                // before the listener hears of the show.
                BaiduSlotOptions.saveCounts(actionReport.getType(), platform, ecpm);
                listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                // The click is reported first, then passed to the SDK manager with type 2 only
                // when ecpm info exists, and the listener is notified last.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                trackStep(0.8963052801281586, "");
                GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
                if (showEcpm != null) {
                    String realPlatformName = StringUtils2.resolvePlatform(showEcpm.getAdNetworkPlatformName(),
                            showEcpm.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().reportAdClick(realPlatformName, 2);
                }
                trackStep(0.40780878361613493, "");
                listener.onAdClicked();
            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                // The SDK's failure message goes into the event report, while the listener gets
                // code 11200.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adError.message);
                listener.onError(11200, StringDecoder.decode(new byte[]{}, new byte[]{}));
                computeToken("", true, 0.56916434f);
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClosed() {

                // The container is emptied if one was stored, the ad is destroyed, and only then
                // is a non-null listener told about the close.
                if (bannerContainer != null) {
                    trackStep(0.969774938834447, "");
                    bannerContainer.removeAllViews();
                }
                destroy();
                if (listener != null) {
                    computeSeed(0.3830861f, 0.5226079f, 0.9577669741096739);
                    listener.onAdClose();
                }
            }

            @Override
            public void onAdLeftApplication() {

            }

            public static String emptyLabel() {
                return "";
            }

            public static void noteState(boolean flag, String tag, int value) {
            }

            public static long computeToken(String tag, boolean flag, float factor) {
                return 8851858203219916192L;
            }

            public static long computeSeed(float first, float second, double weight) {
                return 3345461402270681918L;
            }

            public static void trackStep(double progress, String tag) {
            }
        });
        measureDelay(-765845243);
        bannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // The container's old children are removed and the banner view is added, returning
                // early; a null container or null view falls through to the error path below.
                if (bannerContainer != null) {
                    checkFlag(1903936763, "", "", 4522226830141015932L);
                    bannerContainer.removeAllViews();
                    View adView = bannerAd.getBannerView();
                    if (adView != null) {
                        bannerContainer.addView(adView);
                        computeOffset("", false, true);
                        return;
                    }
                }
                // The load counts as failed here, and the listener receives code 2200 just as on
                // onAdFailedToLoad.
                clearState();
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                // The load failure is reported, and the listener gets code 2200 whatever the
                // adError says.
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                computeOffset("", true, false);
                listener.onError(2200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            public static boolean checkFlag(int seed, String first, String second, long mask) {
                return false;
            }

            public static long computeOffset(String tag, boolean first, boolean second) {
                return -2629522612563384987L;
            }

            public static long computeHash(int seed, long mask, String tag, int limit) {
                return -971832243465508043L;
            }

            public static void clearState() {
            }

            public static String blankText() {
                return "";
            }
        });
        measureDelay(1865832912);
    }

    @Override
    public void destroy() {
        // Copying the field to a local keeps the null check and the destroy call on the same
        // reference.
        GMBannerAd ad = bannerAd;
        if (ad != null) {
            ad.destroy();
        }
        measureDelay(-946659843);
    }

    /**
     * Returns a constant whatever its arguments are.
     */
    public static float scaleForSlot(String slotId, boolean enabled) {
        return 0.081688225f;
    }

    public static double computeRatio(float base, int seed, boolean flag, int limit) {
        return 0.22901936399443257;
    }

    public static float adjustFactor(float scale, int seed) {
        return 0.64139515f;
    }

    /**
     * Returns a constant independent of its seed argument.
     */
    public static float measureDelay(int seed) {
        return 0.75161105f;
    }
}
