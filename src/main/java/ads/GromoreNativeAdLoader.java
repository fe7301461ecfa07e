/*
 * Loads one native ad through the GroMore mediation SDK and lets the shared AdSlotLoader decide
 * when to preload it (setHostCallback) and when to show it (setAdListener). The loader calls back
 * into load, showAd and notifyFailure through its LoaderListener interface. Each entry point first
 * checks whether the mediation config has loaded. If it has not, it registers a one-shot config
 * callback that removes itself and then carries on. Showing an ad attaches a listener that writes
 * impression and click data into the shared adReport, AdRecordStore and AdSdkManager before
 * passing each event on to the caller's listener.
 */
package ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import app.sdk.core.ad.bean.AdActionReport;
import app.sdk.core.ad.bean.AdRequest;
import app.sdk.core.ad.bean.AdInfo;

import ads4.AdHostCallbackHolder;
import ads4.InterstitialAdHost;
import app.ads.callback.ResultCallback;
import ads.StringCodec;
import app.ads.DisplayUtil;
import app.ads.StringUtils2;
import app.ads5.AdSdkManager;
import app.ad.stats.AdRecordStore;
import app.ads7.BaiduSlotOptions;

public class GromoreNativeAdLoader extends BaseAd implements InterstitialAdHost, AdHostCallbackHolder, AdSlotLoader.LoaderListener<GMNativeAd, InterstitialAdHost.InterstitialAdListener>
{
    /**
     * Keyed by channel, type 0 and ad id; this instance is passed back to it as the
     * LoaderListener.
     */
    private AdSlotLoader nativeLoader;

    public GromoreNativeAdLoader(AdRequest request, AdInfo info, Activity context)
    {
        super(request, info, context, false);

        // Type 0 report; its getType() later selects the Baidu slot option and the saveCounts
        // bucket.
        adReport = AdActionReport.create(request, 0, getAdInfo());
        // A null ad id becomes "" so the loader key is never null.
        nativeLoader = new AdSlotLoader<>(getAdInfo()
            .getChannel(), 0, getAdInfo().getAdId() == null ? "" : getAdInfo().getAdId());
    }

    /**
     * Attaches the SDK callbacks, then at once hands the ad to the caller to render, so impression
     * and click events find the listener already in place.
     */
    private void bindAdListener(GMNativeAd ad, InterstitialAdListener listener)
    {
        ad.setNativeAdListener(new GMNativeAdListener()
        {
            @Override
            public void onAdClick()
            {
                reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "");
                // Click stats need the show ecpm info; when it is null only the stats call is
                // skipped, and the caller is still notified.
                GMAdEcpmInfo info = ad.getShowEcpm();

                if (info != null)
                {
                    String platformName = StringUtils2.resolvePlatform(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().reportAdClick(platformName, 0);
                }

                if (listener != null)
                {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow()
            {
                // With no ecpm info, platformName, requestId and cpm all stay null but the
                // impression is still recorded and reported under a show id built from those
                // nulls.
                GMAdEcpmInfo info = ad.getShowEcpm();
                String platformName = null;
                String requestId;
                String cpm;

                if (info != null)
                {
                    platformName = StringUtils2.resolvePlatform(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());

                    if (!StringUtils2.isBlank(platformName))
                    {
                        // Platform and code id are written only for a non-blank platform, while
                        // the ecpm is written whenever info exists.
                        adReport.platform(platformName).codeId(info.getAdNetworkRitId()).extValue(StringCodec.decode(new byte[]{}, new byte[]{}));
                    }

                    requestId = info.getRequestId();
                    cpm = info.getPreEcpm();
                    adReport.ecpm(cpm);
                }
                else
                {
                    cpm = null;
                    requestId = null;
                }

                // The same show id links the AdRecordStore entry and the reportShow call.
                String cacheKey = buildShowId(platformName, requestId);
                AdRecordStore.getInstance().recordClick(cacheKey, 5, cpm, platformName);
                reportShow(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), "", cacheKey);
                // Per-type and per-platform counters, fed the same possibly-null platform and cpm.
                BaiduSlotOptions.saveCounts(adReport.getType(), platformName, cpm);
            }
        });

        if (listener != null)
        {
            listener.onAdShow(ad);
        }
    }

    @Override
    public void notifyFailure(int error, String message, InterstitialAdListener listener)
    {
        // The failure is reported with the SDK message before the optional listener hears of it.
        reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), message);

        if (listener != null)
        {
            listener.onError(error, message);
        }

    }

    @Override
    public void setHostCallback(final @NonNull ResultCallback callback)
    {
        // Preload path: preload cannot start until the mediation config is ready.
        if (!GMMediationAdSdk.configLoadSuccess())
        {
            // Defer until the GroMore config has loaded
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback()
            {
                @Override
                public void configLoad()
                {
                    // Unregistering first makes the callback run once, even if the config is
                    // delivered again.
                    GMMediationAdSdk.unregisterConfigCallback(this);

                    nativeLoader.preload(GromoreNativeAdLoader.this, callback);
                }
            });
        }
        else
        {
            // Config already loaded, so preload starts synchronously.
            nativeLoader.preload(this, callback);
        }

    }

    @Override
    public void setAdListener(final InterstitialAdListener listener)
    {
        // Show path, gated on the config in the same way as preload.
        if (!GMMediationAdSdk.configLoadSuccess())
        {
            // Defer until the GroMore config has loaded
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback()
            {
                @Override
                public void configLoad()
                {
                    GMMediationAdSdk.unregisterConfigCallback(this);

                    nativeLoader.show(GromoreNativeAdLoader.this, listener);
                }
            });
        }
        else
        {
            nativeLoader.show(this, listener);
        }

    }

    @Override
    public void showAd(GMNativeAd ad, InterstitialAdListener listener)
    {
        // Called by the loader with an ad that load produced.
        bindAdListener(ad, listener);
    }

    @Override
    public void load(final AdSlotLoader.LoadCallback<GMNativeAd> loadRequest)
    {
        // Requests exactly one muted ad with bid notification. The width is converted to dp and
        // the height is passed as given.
        GMUnifiedNativeAd unifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getAdInfo().getAdId());
        // Download type follows the pop-confirm setting: a value of 0 gives 0, and any other
        // value, for example 2, gives 1.
        GMAdSlotNative nativeAdSlot = (new GMAdSlotNative.Builder()).setGMAdSlotBaiduOption(BaiduSlotOptions.buildSlotOption(adReport
            .getType())).setImageAdSize(DisplayUtil.pxToDp(getActivity(), adRequest.getAdWidth()), adRequest.getAdHeight()).setDownloadType(AdSdkManager
            .getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1).setAdCount(1).setBidNotify(true).setMuted(true).build();
        unifiedNativeAd.loadAd(nativeAdSlot, new GMNativeAdLoadCallback()
        {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads)
            {
                // Only the first ad is used. An empty list is reported as error 11000, the same
                // code that SDK failures use.
                if (ads.size() > 0)
                {
                    if (loadRequest != null)
                    {
                        loadRequest.onLoaded(getAdInfo().getAdId(), ads.get(0));
                    }
                }
                else if (loadRequest != null)
                {
                    loadRequest.onError(11000, StringCodec.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onAdLoadedFail(@NonNull AdError error)
            {
                // The SDK error code and message are formatted into one string for the loader.
                String errorMsg = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), error.code, error.message);

                if (loadRequest != null)
                {
                    loadRequest.onError(11000, errorMsg);
                }

            }
        });
    }

    @Override
    public void setDownloadListener(final DownloadListener2 downloadListener)
    {
        // Without a listener there is nothing to notify, so no config callback is registered.
        if (downloadListener == null)
        {
            return;
        }

        if (GMMediationAdSdk.configLoadSuccess())
        {
            // Config already loaded, so the listener completes at once instead of waiting.
            downloadListener.onDownloadComplete();
        }
        else
        {
            // Defer until the GroMore config has loaded
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback()
            {
                @Override
                public void configLoad()
                {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    downloadListener.onDownloadComplete();
                }
            });
        }

    }
}
