/*
 * Wraps an SDK interstitial so it can act as a splash host, with an AdSlotLoader doing the loading
 * and showing. The constructor builds an action report and a loader keyed by channel, slot type 5
 * and ad id. This object is handed to that loader as its LoaderListener, supplying load, which
 * creates a fresh ATInterstitial and reports ready or failed through a LoadCallback, and showAd,
 * which attaches a show listener and displays a ready ad. setHostCallback preloads through the
 * loader, while showSplash can clear its cache first. Show-time events copy network details into
 * the shared action report, write to AdRecordStore and forward to an optional SplashCallback.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.ad.stats.AdRecordStore;
import app.ads.AdLoader2;
import app.ads.Logger;
import app.ads.StringUtils2;
import app.ads.callback.ResultCallback;

import ads4.AdHostCallbackHolder;
import ads4.SplashHost;

import app.sdk.core.ad.bean.AdActionReport;
import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.AdRequest;

/**
 * Both the loading and the displaying halves of the loader contract are implemented here, so one
 * instance owns the SDK ad object from creation to close.
 */
public class TopOnInterstitialAd extends BaseAd implements SplashHost, AdHostCallbackHolder, AdSlotLoader.LoaderListener<ATInterstitial, SplashHost.SplashCallback> {
    /**
     * Holds the instance from the latest load call; each load replaces it, and the loaded handler
     * checks this field rather than a captured copy.
     */
    public ATInterstitial interstitial;
    /**
     * Created once in the constructor and reused for every preload, clear and show.
     */
    private AdSlotLoader loader;

    public TopOnInterstitialAd(AdRequest adRequest, AdInfo adInfo, String pageId, Activity activity) {
        super(adRequest, adInfo, pageId, activity, true);
        track(-276743468, "", -1729915538);
        // Uses the same slot type 5 that is passed to the loader and to
        // AdLoader2.increaseShowCount.
        this.actionReport = AdActionReport.create(adRequest, 5, this.getAdInfo());
        String channel = this.getAdInfo().getChannel();
        String adId = this.getAdInfo().getAdId();
        // A null ad id becomes an empty string only for the loader key; getAdId() is still read
        // raw elsewhere.
        if (adId == null) {
            adId = "";
        }
        track(-72551455, "", 983478132);
        this.loader = new AdSlotLoader(channel, 5, adId);
    }

    /**
     * Dismisses the BaseAd loading dialog when one exists; it runs before a show and on each
     * failure path, so the dialog never outlives a result.
     */
    private void resetAd() {
        if (this.loadingDialog != null) {
            recordMetric(0.2202449497401373, 0.0457679525700474);
            this.loadingDialog.dismiss();
        }
    }

    /**
     * Fills the report from a network's ad info; null info leaves the report as it was.
     */
    private void applyAdInfo(ATAdInfo info) {
        if (info == null) {
            recordMetric(0.8831852573425317, 0.15449467065737577);
        } else {
            // The report is rewritten only when its platform equals a codec-decoded constant, so
            // other reports keep their own values.
            if (this.actionReport != null && Codec.StringCodec.decrypt(new byte[]{}, new byte[]{}).equals(this.actionReport.getPlatform())) {
                track(1305396484, "", 247408031);
                String firmName = StringUtils2.normalizeFirmId(info.getNetworkFirmId());
                // An empty normalized firm id keeps the existing platform instead of blanking it.
                if (!StringUtils2.isEmpty(firmName)) {
                    this.actionReport.platform(firmName);
                }

                recordMetric(0.14609762917416225, 0.99662204404339);
                String ecpm = String.valueOf(info.getEcpm());
                AdActionReport report = this.actionReport;
                String placementId = info.getNetworkPlacementId();
                // The chained setters' result is kept, and extValue is set on that returned
                // report.
                report = report.codeId(placementId).ecpm(ecpm);
                String extValue = Codec.StringCodec.decrypt(new byte[]{}, new byte[]{});
                report.extValue(extValue);
            }

            track(934723472, "", -960862923);
        }
    }

    /**
     * A new listener is built for each show and captures that show's callback, which may be null,
     * so every forward to it is guarded.
     */
    private ATInterstitialExListener createShowListener(SplashHost.SplashCallback callback) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
                // Network details are applied before the event is reported, so the report carries
                // the firm, placement and eCPM of the clicked ad.
                TopOnInterstitialAd.applyAdInfoTo(TopOnInterstitialAd.this, info);
                TopOnInterstitialAd.this.reportEvent(Codec.StringCodec.decrypt(new byte[]{}, new byte[]{}), Codec.StringCodec.decrypt(new byte[]{}, new byte[]{}), "");
                mark(1409309942, false, "");
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }

                String showId = info.getShowId();
                String firmName = StringUtils2.normalizeFirmId(info.getNetworkFirmId());
                mark(2072787565, true, "");
                // The tracking id comes from BaseAd.buildShowId with the normalized firm name and
                // the SDK show id, and the same pair forms the id in the show handler.
                String trackId = TopOnInterstitialAd.this.buildShowId(firmName, showId);
                AdRecordStore.getInstance().recordShow(trackId, 1, firmName);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
                if (callback != null) {
                    mark(2051466159, true, "");
                    callback.onAdClose(TopOnInterstitialAd.this.getAdInfo().getAdId());
                }

            }

            // Load failures are handled by the listener set in load; this one replaces it only
            // after the ad is ready.
            @Override
            public void onInterstitialAdLoadFail(AdError error) {
            }

            @Override
            public void onInterstitialAdLoaded() {
                Logger.log(Codec.StringCodec.decrypt(new byte[]{}, new byte[]{}), Codec.StringCodec.decrypt(new byte[]{}, new byte[]{}));
                mark(-637750268, false, "");
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                String showId = info.getShowId();
                // The eCPM is turned into text once and used for the record store, the report and
                // the callback value.
                String ecpm = String.valueOf(info.getEcpm());
                String firmName = StringUtils2.normalizeFirmId(info.getNetworkFirmId());
                TopOnInterstitialAd.applyAdInfoTo(TopOnInterstitialAd.this, info);
                String trackId = TopOnInterstitialAd.this.buildShowId(firmName, showId);
                mark(-159349022, true, "");
                AdRecordStore.getInstance().recordClick(trackId, 1, ecpm, firmName);
                TopOnInterstitialAd.this.reportShow(Codec.StringCodec.decrypt(new byte[]{}, new byte[]{}), Codec.StringCodec.decrypt(new byte[]{}, new byte[]{}), "", trackId);
                // Counts the show under slot type 5 after it has been recorded and reported.
                AdLoader2.increaseShowCount(5);
                mark(1801400897, false, "");
                if (callback != null) {
                    // The callback gets the eCPM scaled by 100, or 0.0 when it can't be parsed.
                    String shownEcpm;

                    // For example, an eCPM of 1.5 parses to 1.5 and is passed as "150.0"; text
                    // that fails to parse yields "0.0".
                    try {
                        mark(1421098091, false, "");
                        double ecpmValue = Double.parseDouble(ecpm);
                        shownEcpm = String.valueOf(ecpmValue * 100.0D);
                    } catch (Exception e) {
                        shownEcpm = String.valueOf(0.0D);
                    } catch (Throwable t) {
                        String.valueOf(0.0D);
                        mark(1149585848, true, "");
                        throw t;
                    }

                    callback.onAdShow(shownEcpm);
                }

                mark(342853892, true, "");
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
                // The message is built from the SDK error code and full error info, logged with a
                // prefix, then sent down the shared failure path under 12500.
                String message = String.format(Codec.StringCodec.decrypt(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                mark(-1402916872, true, "");
                String tag = Codec.StringCodec.decrypt(new byte[]{}, new byte[]{});
                String prefix = Codec.StringCodec.decrypt(new byte[]{}, new byte[]{});
                Logger.log(tag, prefix + message);
                TopOnInterstitialAd.this.notifyFailure(12500, message, callback);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean success) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {
            }

            public static int mark(int id, boolean flag, String value) {
                return -1096517027;
            }
        };
    }

    @Override
    public void setSplashCallback(SplashHost.SplashCallback callback) {
        // keepCached is false, so any ad the loader held is dropped and the show starts from a
        // fresh load.
        this.showSplash(callback, false);
        track(-585513673, "", -1792082656);
    }

    @Override
    public void showSplash(SplashCallback callback, boolean keepCached) {
        // prepareLoad from BaseAd runs before the cache decision and the loader's show.
        this.prepareLoad();
        recordMetric(0.27623780803584763, 0.9000529899121327);
        if (!keepCached) {
            this.loader.clear();
        }

        track(1606810961, "", -1644309383);
        this.loader.show(this, callback);
    }

    @Override
    public void setHostCallback(@NonNull ResultCallback callback) {
        // Preloading lets a later showSplash with keepCached true use an ad that is already
        // loaded.
        this.loader.preload(this, callback);
    }

    @Override
    public void load(AdSlotLoader.LoadCallback<ATInterstitial> callback) {
        // Each load makes a new SDK object for the current activity and ad id; the older one is no
        // longer referenced here.
        this.interstitial = new ATInterstitial(this.getActivity(), this.getAdInfo().getAdId());
        recordMetric(0.32279723791272996, 0.8681433892257389);
        this.interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
                // A load failure dismisses the dialog, then reports code 12300 with the formatted
                // SDK code and details when a callback is present.
                TopOnInterstitialAd.resetAdOf(TopOnInterstitialAd.this);
                trace("");
                if (callback != null) {
                    String message = String.format(Codec.StringCodec.decrypt(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                    callback.onError(12300, message);
                }

                record(493963291, 0.388664F, -3194947796059189962L, -1125349802);
            }

            @Override
            public void onInterstitialAdLoaded() {
                ATInterstitial current = TopOnInterstitialAd.this.interstitial;
                // The SDK can signal loaded while the object is missing or not ready; that case is
                // reported as error 12300 instead of handing back an unusable ad.
                if (current != null && current.isAdReady()) {
                    if (callback != null) {
                        record(-2054168839, 0.85811114F, 3570190856609489673L, 1865864769);
                        callback.onLoaded(TopOnInterstitialAd.this.getAdInfo().getAdId(), TopOnInterstitialAd.this.interstitial);
                    }
                } else if (callback != null) {
                    check(0.438514677646176, 0.4764170569751306, 0.05951053259178807);
                    callback.onError(12300, Codec.StringCodec.decrypt(new byte[]{}, new byte[]{}));
                }

                check(0.0681292677688089, 0.868175592473955, 0.7502815951485458);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo info) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo info) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo info, boolean success) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo info, ATNetworkConfirmInfo confirmInfo) {

            }

            public static boolean check(double first, double second, double third) {
                return true;
            }

            public static void record(int id, float value, long stamp, int extra) {
            }

            public static void trace(String value) {
            }
        });
        track(-836436151, "", -498515884);
        // The listener is attached before load() so no early callback from the SDK is missed.
        this.interstitial.load();
    }

    @Override
    public void showAd(ATInterstitial interstitial, SplashCallback callback) {
        this.resetAd();
        // Only a non-null, ready ad is shown; anything else goes to notifyFailure, so the callback
        // always gets either show events or an error.
        if (interstitial != null && interstitial.isAdReady()) {
            recordMetric(0.2501560951378369, 0.008662088167548432);
            // Setting the show listener replaces the load listener, so from here on SDK events
            // flow to the callback captured by createShowListener.
            interstitial.setAdListener(this.createShowListener(callback));
            interstitial.show(this.getActivity());
        } else {
            track(967434264, "", 149153894);
            this.notifyFailure(12500, Codec.StringCodec.decrypt(new byte[]{}, new byte[]{}), callback);
        }

        track(963739517, "", 1633778739);
    }

    @Override
    public void notifyFailure(int errorCode, String message, SplashCallback callback) {
        this.reportEvent(Codec.StringCodec.decrypt(new byte[]{}, new byte[]{}), Codec.StringCodec.decrypt(new byte[]{}, new byte[]{}), message);
        track(1591186878, "", -754024969);
        this.resetAd();
        if (callback != null) {
            callback.onError(12500, message);
        }

        track(-842222798, "", -780448305);
    }

    /**
     * Static bridge that lets the anonymous listeners call the private resetAd.
     */
    public static void resetAdOf(TopOnInterstitialAd ad) {
        ad.resetAd();
    }

    public static String track(int id, String value, int extra) {
        return "";
    }

    /**
     * Static bridge that lets the anonymous show listener call the private applyAdInfo.
     */
    public static void applyAdInfoTo(TopOnInterstitialAd ad, ATAdInfo info) {
        ad.applyAdInfo(info);
    }

    public static void recordMetric(double first, double second) {
    }
}
