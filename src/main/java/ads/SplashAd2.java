/*
 * Wraps a vivo SplashAdView as an InterstitialAd that draws its ad inside a caller-supplied
 * container. The constructor builds an action report and a vivo request sized to the screen.
 * showInterstitial or loadInterstitial then checks the container, creates the view, and maps its
 * callbacks onto the host listener.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ads4.InterstitialAd;
import app.sdk.core.ad.bean.AdActionReport;
import app.sdk.core.ad.bean.AdInfo;
import ads.StringCodec;
import com.vivo.mobilead.request.AdRequest;
import com.vivo.mobilead.ads.AdResult;
import com.vivo.mobilead.ads.SplashAdView;
import com.vivo.mobilead.splash.SplashViewListener;
import app.ads.DisplayUtil;

public class SplashAd2 extends BaseAd implements InterstitialAd {
    /**
     * Built once in the constructor and reused for every view created by loadInterstitial.
     */
    private AdRequest adRequest;
    /**
     * Null until loadInterstitial passes its container checks; destroy skips it while null.
     */
    private SplashAdView splashAd;

    public SplashAd2(app.sdk.core.ad.bean.AdRequest httpInfo, AdInfo adInfo, String placementId, Activity activity) {
        super(httpInfo, adInfo, placementId, activity, false);
        // The report is created before the request, using the ad info set up by the superclass
        // constructor.
        actionReport = AdActionReport.create(httpInfo, 1, getAdInfo());
        loadAd();
    }

    /**
     * Only builds the request: a 5000 ms timeout, full screen width and height, one ad, and a
     * back-url pair. Nothing is fetched here.
     */
    private void loadAd() {
        AdRequest.Builder builder = new AdRequest.Builder(this.getAdInfo().getAdId());
        builder.setTimeout(5000);
        builder.setWidth(DisplayUtil.getScreenWidth(getActivity()));
        builder.setHeight(DisplayUtil.getScreenHeight(getActivity()));
        String mainUrl = StringCodec.decrypt(new byte[]{}, new byte[]{});
        String backupUrl = StringCodec.decrypt(new byte[]{}, new byte[]{});
        builder.setBackUrlInfo(new BackUrlInfo(mainUrl, backupUrl));
        builder.setCount(1);
        this.adRequest = builder.build();
    }

    @Override
    public void destroy() {
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public void loadInterstitial(final ViewGroup container, @NonNull final InterstitialAdListener listener, boolean isVideo) {
        // A null container and a hidden one both fail with code 2100 and the slot id; only the
        // hidden case also sends a report event.
        if (container == null) {
            listener.onAdFailed(2100, StringCodec.decrypt(new byte[]{}, new byte[]{}), getSlotId());
            return;
        }
        if (container.getVisibility() != View.VISIBLE) {
            reportEvent(StringCodec.decrypt(new byte[]{}, new byte[]{}), StringCodec.decrypt(new byte[]{}, new byte[]{}), StringCodec.decrypt(new byte[]{}, new byte[]{}));
            listener.onAdFailed(2100, StringCodec.decrypt(new byte[]{}, new byte[]{}), getSlotId());
            return;
        }
        splashAd = new SplashAdView(getActivity(), new SplashViewListener() {
            @Override
            public void onViewReady(@NonNull View adView) {
                // Existing children are removed so the container holds only the ad view.
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onAdSkip() {
                listener.onAdLoaded();
            }

            @Override
            public void onAdTimeOver() {
                listener.onTimeout();
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
            }

            @Override
            public void onAdError(@NonNull AdResult errorInfo) {
                listener.onAdFailed(errorInfo.getCode(), errorInfo.getMessage(), getSlotId());
            }

            @Override
            public void onAdShow() {
                // The price is turned into a string by appending an empty string and sent with the
                // ad id as the impression.
                listener.onAdImpression(getAdInfo().getAdId(), splashAd.getPrice() + "");
            }
        }, adRequest);
        // Showing starts right after the view is built; results arrive only through the listener
        // above.
        splashAd.show();
    }

    @Override
    public void showInterstitial(ViewGroup container, @NonNull InterstitialAdListener listener) {
        // Passes isVideo as false and otherwise behaves the same as loadInterstitial.
        loadInterstitial(container, listener, false);
    }
}
