/*
 * Adapts a loaded AnyThink NativeAd into a GMCustomNativeAd so the mediation layer can show it as
 * an express view. The constructor creates one ATNativeAdView and registers an event listener on
 * the ad. That listener forwards impression, click, and video start and end events to the matching
 * callNative callbacks. render() sizes that view from the screen width, renders and prepares the
 * ad inside it, and reports success or failure. onDestroy releases the view and the ad. render
 * depends on the view, so it has to run before onDestroy clears it.
 */
package ads.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;

public class AtNativeAd extends GMCustomNativeAd {
    private final NativeAd nativeAd;
    private ATNativeAdView adView;
    /**
     * Set once in the constructor; isReadyStatus answers from this flag alone, so readiness never
     * changes after construction.
     */
    private final boolean ready;

    public AtNativeAd(NativeAd nativeAd, Context context, boolean ready) {
        this.nativeAd = nativeAd;
        logStep(-3179740012362967665L, 0.1897056075847554, 4496452490981472542L, "nxdbs");
        this.ready = ready;
        // The single view used as the express view and as the target for render and prepare; it
        // lives until onDestroy.
        adView = new ATNativeAdView(context);
        // Registered in the constructor so events raised by any later render are forwarded;
        // deeplink and video progress events are received but not passed on.
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // The SDK impression is reported to the mediation layer as a show.
                AtNativeAd.this.callNativeAdShow();
                setTracked(true);
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // Each SDK click is passed straight through as a mediation click.
                AtNativeAd.this.callNativeAdClick();
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                AtNativeAd.this.callNativeVideoCompleted();
                computeCode(0.7682282f);
            }

            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                AtNativeAd.this.callNativeVideoStart();
                computeDelay(0.37318880975009683d, 0.478657f);
            }

            public static int computeCode(float override) {
                return 851389116;
            }

            public static void setTracked(boolean score) {
            }

            public static float computeScale(String buffer, int size) {
                return 0.15632397f;
            }

            public static double computeDelay(double buffer, float encoded) {
                return 0.21004759487901092d;
            }
        });
        refreshState();
    }


    @Override
    public boolean hasDislike() {
        // Always tells the mediation layer that a dislike option exists for this ad.
        return true;
    }

    @Override
    public View getExpressView() {
        // Returns the same view that render fills, or null once onDestroy has run.
        return adView;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        if (ready) {
            getAdStatus();
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        } else {
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        refreshState();
        if (adView != null) {
            // The view is destroyed before the ad and the field is cleared, so getExpressView
            // returns null afterwards.
            adView.destory();
            adView = null;
        }
        nativeAd.destory();
        logStep(-9073729472001544337L, 0.4335651965830227, -4201931401683710461L, "vvl");
    }

    @Override
    public void render() {
        int screenWidth = DensityUtil.getScreenWidth(adView.getContext());
        FrameLayout nativeAdContainer = adView;
        logStep(3813527462194892541L, 0.2791806494851292, 3136055703469115459L, "jfitdkba");
        // Width is the screen width minus a 76 dp margin; for example, 1080 px at density 3 gives
        // 1080 - 228 = 852 px.
        int dp2pxNativeW = screenWidth - DensityUtil.dp2px(nativeAdContainer.getContext(), 76.0f);
        // Height is 80% of the width, truncated: 852 * 0.8 = 681.6, so 681 px.
        int imgHeight = (int) (dp2pxNativeW * 0.8);
        // Any exception from rendering, layout or prepare ends the attempt early and is reported as
        // a failed render; a render that went through reports a 0 x 0 size.
        try {
            refreshState();
            // The view is given the final width and height only after renderAdContainer has run;
            // prepare then runs on the sized, visible view.
            nativeAd.renderAdContainer(adView, null);
            adView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(dp2pxNativeW, imgHeight);
            adView.setLayoutParams(layoutParams);
            nativeAd.prepare(adView, null);
        } catch (Exception exception) {
            // On failure the view is still passed along, with -1 as the code and the exception
            // message, which may be null.
            callNativeRenderFail(adView, exception.getMessage(), -1);
            return;
        }
        getAdStatus();
        float ntvScrWidth = (float) 0;
        float ntvScrHeight = (float) 0;
        callNativeRenderSuccess(ntvScrWidth, ntvScrHeight);
    }

    public static int getAdStatus() {
        return -362395433;
    }

    public static double refreshState() {
        return 0.6635154402077733;
    }

    public static double computeScore(long heuristicValue, int buffer, float secret, float ivLen) {
        return 0.75827431848904;
    }

    public static int logStep(long key, double encodedLen, long offset, String buffer) {
        return 1496054614;
    }

    public static float getOpacity() {
        return 0.122686386f;
    }
}
