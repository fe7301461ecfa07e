/*
 * Adapts an ATRewardVideoAd rewarded video to the splash-ad host interfaces, using ad type 4 for
 * the action report, the slot loader and the show counter. The constructor builds the action
 * report and an AdSlotLoader keyed by channel and code id. setHostCallback starts a preload and
 * loadSplashAd asks the loader to show, each passing this adapter as the LoaderListener whose load
 * and showAd hooks create and display the SDK ad. showAd swaps in a display listener that turns
 * playback events into report events, AdRecordStore entries and SplashAdListener calls. tipsDialog
 * and the inherited loadingDialog are shared by these callbacks and dismissed on show, close or
 * failure.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

import app.sdk.core.ad.bean.AdActionReport;
import app.sdk.core.ad.bean.AdRequest;
import app.sdk.core.ad.bean.RemoteConfig;
import app.sdk.core.ad.bean.AdConfigBean;
import app.sdk.core.ad.bean.AdInfo;

import app.ads.AdLoader2;
import app.ads.Logger;
import app.ads.StringUtils2;
import app.ads.TipDialog;
import app.ads.callback.ResultCallback;
import app.ad.stats.AdRecordStore;
import ads4.AdHostCallbackHolder;
import ads4.SplashAdHost;
import ads.StringCodec;
import app.ads5.AdSdkManager;

/**
 * LoaderListener is typed with ATRewardVideoAd as the loaded object and SplashAdListener as the
 * listener, so load hands ads to the loader and showAd receives them back.
 */
public class AnyThinkRewardVideoAdapter extends BaseAd implements SplashAdHost, AdHostCallbackHolder,
        AdSlotLoader.LoaderListener<ATRewardVideoAd, SplashAdHost.SplashAdListener> {
    /**
     * Returned by getEmptyString and passed as the first argument of most Logger calls in this
     * class.
     */
    private static final String EMPTY = "";

    /**
     * Created only in showAd when the remote template flag matches, so it stays null otherwise and
     * every use null-checks it.
     */
    private TipDialog tipsDialog;
    /**
     * Built once in the constructor and shared by the clear, show and preload calls.
     */
    private AdSlotLoader loader;

    public AnyThinkRewardVideoAdapter(AdRequest adRequest, AdInfo adInfo, String entry, Activity activity) {
        super(adRequest, adInfo, entry, activity, true);

        actionReport = AdActionReport.create(adRequest, 4, getAdInfo());
        String channelId = getAdInfo().getChannel();
        String codeId = getAdInfo().getAdId();
        // Guards only the loader's key against null; load reads getAdId again without this
        // substitution.
        if (codeId == null) codeId = "";
        loader = new AdSlotLoader(channelId, 4, codeId);
    }

    /**
     * Overwrites report fields with the serving network's data, but only when the report's current
     * platform equals a decoded marker string. Platform is replaced only if the normalized firm id
     * is non-empty, while codeId, ecpm and extValue are always set. For example, an ecpm of 1.5 is
     * stored as "1.5".
     */
    private void applyAdInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            return;
        }
        if (actionReport != null
                && StringCodec.decrypt(new byte[] {}, new byte[] {}).equals(actionReport.getPlatform())) {
            String networkFirmId = StringUtils2.normalizeFirmId(adInfo.getNetworkFirmId());
            if (!StringUtils2.isEmpty(networkFirmId)) {
                actionReport.platform(networkFirmId);
            }
            final String placementId = adInfo.getNetworkPlacementId();
            final String ecpm = String.valueOf(adInfo.getEcpm());
            actionReport.codeId(placementId)
                    .ecpm(ecpm)
                    .extValue(StringCodec.decrypt(new byte[] {}, new byte[] {}));
        }
    }

    private static String getEmptyString() {
        return EMPTY;
    }

    @Override
    public void setSplashListener(@NonNull final SplashAdListener splashAdListener) {
        // Passing false makes loadSplashAd clear the loader before showing.
        loadSplashAd(splashAdListener, false);
    }

    @Override
    public void loadSplashAd(@NonNull final SplashAdListener splashAdListener, boolean downloadImg) {
        prepareLoad();
        // When downloadImg is true the loader is not cleared, so whatever it already holds is kept
        // for show.
        if (!downloadImg) {
            loader.clear();
        }
        loader.show(this, splashAdListener);
    }

    @Override
    public void showAd(final ATRewardVideoAd result, final SplashAdListener splashAdListener) {
        // The config and its template may each be null; the tips dialog is only set up when both
        // exist and the flag equals the decoded string.
        final AdConfigBean.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            final RemoteConfig config = adConfig.getTemplate();
            if (config != null) {
                if (StringCodec.decrypt(new byte[] {}, new byte[] {}).equals(config.getShowRewardVideoTips())) {
                    tipsDialog = new TipDialog();
                    tipsDialog.init(getActivity());
                }
            }
        }

        // A null or not-ready ad fails at once with 12400. Otherwise the loading dialog is
        // dismissed and the display listener is installed before show, so the play-start callback
        // reaches it.
        if (result != null && result.checkAdStatus().isReady()) {
            releaseAdCallback();
            result.setAdListener(createAdListener(splashAdListener));
            final ATRewardVideoAd rewardVideoAd = result;
            rewardVideoAd.show(getActivity());
        } else {
            notifyFailure(12400, StringCodec.decrypt(new byte[] {}, new byte[] {}), splashAdListener);
        }
    }

    @Override
    public void setHostCallback(@NonNull ResultCallback callback) {
        // The callback is not stored here; it is handed straight to the loader's preload.
        loader.preload(this, callback);
    }

    @Override
    public void load(final AdSlotLoader.LoadCallback callback) {
        final Activity activity = getActivity();
        final String codeId = getAdInfo().getAdId();
        final ATRewardVideoAd adWrap = new ATRewardVideoAd(activity, codeId);
        adWrap.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                if (callback != null) {
                    // Hands the ad object to the loader under the current ad id.
                    callback.onLoaded(getAdInfo().getAdId(), adWrap);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(final AdError errorMsg) {
                releaseAdCallback();
                if (callback != null) {
                    // The message combines the SDK error code and full error info through a
                    // decoded format pattern.
                    final String message = String.format(StringCodec.decrypt(new byte[] {}, new byte[] {}), errorMsg.getCode(), errorMsg.getFullErrorInfo());
                    // The loader always gets 12400; the SDK's own code survives only inside the
                    // message text.
                    callback.onError(12400, message);
                    Logger.log(StringCodec.decrypt(new byte[] {}, new byte[] {}), StringCodec.decrypt(new byte[] {}, new byte[] {}) + message);
                    Logger.log(getEmptyString(), StringCodec.decrypt(new byte[] {}, new byte[] {}));
                } else {
                    Logger.log(getEmptyString(), StringCodec.decrypt(new byte[] {}, new byte[] {}));
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(final ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(final ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(final AdError adError, final ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(final ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(final ATAdInfo atAdInfo) {
            }

            @Override
            public void onReward(final ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(final ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(final ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(final AdError adError, final ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(final ATAdInfo atAdInfo) {
            }

            @Override
            public void onAgainReward(final ATAdInfo atAdInfo) {
            }

            @Override
            public void onDownloadConfirm(final Context context, final ATAdInfo atAdInfo, final ATNetworkConfirmInfo info) {
            }

            @Override
            public void onDeeplinkCallback(final ATAdInfo atAdInfo, final boolean b) {
            }
        });
        // The map holds a single entry, the device id under a decoded key, and must be set before
        // load.
        final Map<String, Object> localExtra = new HashMap<>();
        localExtra.put(StringCodec.decrypt(new byte[] {}, new byte[] {}), AdSdkManager.getInstance().getDeviceId());
        adWrap.setLocalExtra(localExtra);
        adWrap.load();
    }

    /**
     * Dismisses the inherited loadingDialog if one exists. The field is not cleared, so later
     * calls dismiss the same dialog again.
     */
    private void releaseAdCallback() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Builds the display-phase listener, bound to one SplashAdListener, which showAd installs just
     * before show.
     */
    private ATRewardVideoExListener createAdListener(final SplashAdListener listener) {
        return new ATRewardVideoExListener() {

            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(final AdError adError) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(final ATAdInfo atAdInfo) {
                // Values are read from the SDK info before applyAdInfo, so the platform used for
                // the unique id and store entry is the normalized firm id, not the report's
                // platform.
                final String showId = atAdInfo.getShowId();
                final String ecpm = String.valueOf(atAdInfo.getEcpm());
                final String platform = StringUtils2.normalizeFirmId(atAdInfo.getNetworkFirmId());
                applyAdInfo(atAdInfo);

                // The same platform plus show id pair is rebuilt in the click handler, so both
                // store entries share one key.
                final String uniqueId = buildShowId(platform, showId);
                AdRecordStore.getInstance().recordClick(uniqueId, 0, ecpm, platform);
                reportShow(StringCodec.decrypt(new byte[] {}, new byte[] {}), StringCodec.decrypt(new byte[] {}, new byte[] {}), "", uniqueId);

                AdLoader2.increaseShowCount(4);

                if (listener != null) {
                    String ecpmValue;
                    try {
                        // Scales ecpm by 100 for the listener. For example, "1.5" parses to 1.5
                        // and becomes "150.0". If parsing throws, the listener receives "0.0".
                        ecpmValue = String.valueOf(Double.parseDouble(ecpm) * 100);
                    } catch (Exception ignore) {
                        ecpmValue = String.valueOf(0.0);
                    }
                    listener.onAdShow(ecpmValue);
                    Logger.log(getEmptyString(), StringCodec.decrypt(new byte[] {}, new byte[] {}));
                } else {
                    Logger.log(getEmptyString(), StringCodec.decrypt(new byte[] {}, new byte[] {}));
                }
                // The loading dialog is dismissed only after the listener is told, and then the
                // tips dialog appears over the playing video.
                releaseAdCallback();
                if (tipsDialog != null) {
                    tipsDialog.show();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(final ATAdInfo atAdInfo) {
                Logger.log(getEmptyString(), StringCodec.decrypt(new byte[] {}, new byte[] {}));
            }

            @Override
            public void onRewardedVideoAdPlayFailed(final AdError adError, final ATAdInfo atAdInfo) {
                // Playback failure reuses notifyFailure, which reports, dismisses the loading
                // dialog and calls onError, and also hides the tips dialog.
                String message = String.format(StringCodec.decrypt(new byte[] {}, new byte[] {}), adError.getCode(), adError.getFullErrorInfo());
                notifyFailure(12400, message, listener);
                if (tipsDialog != null) {
                    tipsDialog.dismiss();
                }
            }

            @Override
            public void onRewardedVideoAdClosed(final ATAdInfo atAdInfo) {
                // On close the listener receives the network placement id from the SDK info, not
                // this slot's code id.
                releaseAdCallback();
                reportEvent(StringCodec.decrypt(new byte[] {}, new byte[] {}), StringCodec.decrypt(new byte[] {}, new byte[] {}), "");
                if (listener != null) {
                    listener.onAdClose(atAdInfo.getNetworkPlacementId());
                    Logger.log(getEmptyString(), StringCodec.decrypt(new byte[] {}, new byte[] {}));
                } else {
                    Logger.log(getEmptyString(), StringCodec.decrypt(new byte[] {}, new byte[] {}));
                }
                if (tipsDialog != null) {
                    tipsDialog.dismiss();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(final ATAdInfo atAdInfo) {
                // applyAdInfo runs first so the click report already carries the network fields.
                applyAdInfo(atAdInfo);
                reportEvent(StringCodec.decrypt(new byte[] {}, new byte[] {}), StringCodec.decrypt(new byte[] {}, new byte[] {}), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    Logger.log(getEmptyString(), StringCodec.decrypt(new byte[] {}, new byte[] {}));
                } else {
                    Logger.log(getEmptyString(), StringCodec.decrypt(new byte[] {}, new byte[] {}));
                }
                final String showId = atAdInfo.getShowId();
                final String networkFirmId = StringUtils2.normalizeFirmId(atAdInfo.getNetworkFirmId());
                final String uniqueId = buildShowId(networkFirmId, showId);
                // The store entry uses a zero count argument, the same as the entry written at
                // play start.
                AdRecordStore.getInstance().recordShow(uniqueId, 0, networkFirmId);
            }

            // Reward and replay callbacks do nothing, so a reward event produces no report or
            // listener call here.
            @Override
            public void onReward(final ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(final ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(final ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(final AdError adError, final ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(final ATAdInfo atAdInfo) {
            }

            @Override
            public void onAgainReward(final ATAdInfo atAdInfo) {
            }

            @Override
            public void onDownloadConfirm(final Context context, final ATAdInfo atAdInfo, final ATNetworkConfirmInfo info) {
            }

            @Override
            public void onDeeplinkCallback(final ATAdInfo atAdInfo, final boolean b) {
            }
        };
    }

    @Override
    public void notifyFailure(final int code, final String message, final SplashAdListener listener) {
        reportEvent(StringCodec.decrypt(new byte[] {}, new byte[] {}), StringCodec.decrypt(new byte[] {}, new byte[] {}), message);
        releaseAdCallback();
        if (listener != null) {
            listener.onError(12400, message, getAdInfo().getChannel(), getSlotId());
        }
    }
}
