/*
 * Picks between two ad codes for one reward-ad request and shows the winning ad. loadAd shows the
 * single configured code directly, or, when both codes are set, requestBids reads an eCPM result
 * for each one, either synchronously if it is already available or through a config listener,
 * while startTimeout fills in missing results as failures after ten seconds. Each arrival calls
 * dispatchChoice, which lets chooseWinner run once both results exist. chooseWinner reports both
 * bids and hands off to showRewardAd for the primary code or showFullScreenAd for the secondary
 * one, and each of those wraps a different SDK host and forwards its callbacks to the caller's
 * RewardAdListener.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.NavRouter;
import app.bridge2.EventReporter;

import ads.StringCodec;

import app.sdk.core.ad.bean.AdRequest;
import app.sdk.core.ad.bean.AdShowInfo;
import app.sdk.core.ad.bean.EcpmResult;

import timer.AdEventListener;

import ads4.AdConfigHost;
import ads4.AdSdkManager;
import ads4.RewardAdHost;
import ads4.SplashAdHost;
import ads4.SplashHost;

public class MediationAdLoader implements RewardAdHost {
    private final Activity activity;
    private final String primaryCode;
    private final String secondaryCode;

    /**
     * Started at the beginning of each bidding round and cleared through cancelTimer when a winner
     * is chosen; it is created from the activity given to the constructor.
     */
    private final AdEventListener.ItemHolder timeoutTimer;
    /**
     * Bound to the main looper, so the ten-second fallback runnable runs on the main thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Gathers one entry per failed config request, in the order the failures arrive; it reaches
     * the listener only when both bids end up failed.
     */
    private final StringBuilder errorLog;

    /**
     * Holds the primary code's result: null means still pending, and an unsuccessful EcpmResult
     * means the request errored or timed out.
     */
    private EcpmResult resultB;
    /**
     * Holds the secondary code's result, with the same null and failure meanings as resultB.
     */
    private EcpmResult resultA;
    /**
     * Set to true by the first call that sees both results, so later arrivals, including the
     * timeout runnable, no longer trigger a choice.
     */
    private boolean chosen;

    public MediationAdLoader(Activity activity, String primaryCode, String secondaryCode) {
        super();
        this.errorLog = new StringBuilder();
        this.activity = activity;
        this.primaryCode = primaryCode;
        this.secondaryCode = secondaryCode;
        this.timeoutTimer = AdEventListener.getInstance().createHolder(activity);
    }

    @Override
    public void setListener(RewardAdHost.RewardAdListener listener) {
        // Setting the listener starts loading at once, with isSplash false.
        loadAd(listener, false);
    }

    @Override
    public void loadAd(final RewardAdHost.RewardAdListener listener, final boolean isSplash) {
        // With neither code there is nothing to request, so the listener gets error -1 and loading
        // stops.
        if (TextUtils.isEmpty(primaryCode) && TextUtils.isEmpty(secondaryCode)) {
            listener.onError(-1, StringCodec.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // With one code missing no bidding is needed: an empty primary shows the secondary code
        // full screen, an empty secondary shows the primary code, and isCached is false because no
        // other code competes.
        if (TextUtils.isEmpty(primaryCode)) {
            showFullScreenAd(false, listener, isSplash);
        } else if (TextUtils.isEmpty(secondaryCode)) {
            showRewardAd(false, listener, isSplash);
        } else {
            requestBids(listener, isSplash);
        }
    }

    // Fetches the bid results for both ad codes; the winner is picked once both are known.
    private void requestBids(final RewardAdHost.RewardAdListener adListener, final boolean isSplash) {
        // The timeout is posted before any request, so it also covers results that arrive
        // synchronously below; the guard in dispatchChoice keeps it from choosing a second time.
        startTimeout(adListener, isSplash);

        // One config host serves the whole round, and both listeners read their results back from
        // this same instance.
        final AdConfigHost loader = AdSdkManager.getLoaderFactory().createConfig(activity);
        AdConfigHost.ConfigListener configResultListener;

        // A result that is already available is used at once; otherwise a listener is registered
        // and the result is read again in onSuccess. The dispatchChoice call takes effect only
        // after the secondary result is also set.
        EcpmResult primaryResult = loader.getConfigResult(PRIMARY_AD_TYPE, primaryCode);
        if (primaryResult.isSuccess()) {
            resultB = primaryResult;
            dispatchChoice(adListener, isSplash);
        } else {
            configResultListener = new AdConfigHost.ConfigListener() {
                @Override
                public void onSuccess() {
                    resultB = loader.getConfigResult(PRIMARY_AD_TYPE, primaryCode);
                    dispatchChoice(adListener, isSplash);
                }

                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringCodec.decrypt(new byte[]{}, new byte[]{}))
                            .append(primaryCode)
                            .append(StringCodec.decrypt(new byte[]{}, new byte[]{}))
                            .append(StringCodec.decrypt(new byte[]{}, new byte[]{}))
                            .append(code)
                            .append(StringCodec.decrypt(new byte[]{}, new byte[]{}))
                            .append(message);
                    // An unsuccessful EcpmResult instead of null marks this bid as settled, so the
                    // choice can go ahead without it.
                    resultB = new EcpmResult(false, null);
                    dispatchChoice(adListener, isSplash);
                }
            };
            loader.setConfigC(primaryCode, configResultListener);
        }

        // The secondary code is handled the same way, and whichever of the two results settles
        // last triggers the choice.
        EcpmResult secondaryResult = loader.getConfigResult(SECONDARY_AD_TYPE, secondaryCode);
        if (secondaryResult.isSuccess()) {
            resultA = secondaryResult;
            dispatchChoice(adListener, isSplash);
        } else {
            configResultListener = new AdConfigHost.ConfigListener() {
                @Override
                public void onSuccess() {
                    resultA = loader.getConfigResult(SECONDARY_AD_TYPE, secondaryCode);
                    dispatchChoice(adListener, isSplash);
                }

                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringCodec.decrypt(new byte[]{}, new byte[]{}))
                            .append(secondaryCode)
                            .append(StringCodec.decrypt(new byte[]{}, new byte[]{}))
                            .append(StringCodec.decrypt(new byte[]{}, new byte[]{}))
                            .append(code)
                            .append(StringCodec.decrypt(new byte[]{}, new byte[]{}))
                            .append(message);
                    resultA = new EcpmResult(false, null);
                    dispatchChoice(adListener, isSplash);
                }
            };
            loader.setConfigD(secondaryCode, configResultListener);
        }

    }

    // A bid still missing after ten seconds counts as failed, and the choice is made without it.
    private void startTimeout(final RewardAdListener adListener, final boolean isSplash) {
        timeoutTimer.start();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only missing results are replaced, so a bid that did arrive still competes; if a
                // choice was already made, dispatchChoice does nothing here.
                if (resultB == null) {
                    resultB = new EcpmResult(false, null);
                }
                if (resultA == null) {
                    resultA = new EcpmResult(false, null);
                }
                dispatchChoice(adListener, isSplash);
            }
        }, 10000L);
    }

    // Chooses once: a bid that comes back after the timeout is ignored.
    private void dispatchChoice(RewardAdListener adListener, boolean isSplash) {
        if (!chosen && resultB != null && resultA != null) {
            chosen = true;
            chooseWinner(adListener, isSplash);
        }
    }

    // Reports both bids and shows the ad with the higher eCPM; a tie is broken at random.
    private void chooseWinner(RewardAdListener adListener, boolean isSplash) {
        // The timer holder is cleared first, whatever branch follows.
        cancelTimer();
        JSONObject params = new JSONObject();
        // Each branch puts four values: the primary and secondary success flags, then the primary
        // and secondary eCPMs, using 0 for a failed side.
        if (!resultB.isSuccess() && !resultA.isSuccess()) {
            try {
                params.put(StringCodec.decrypt(new byte[]{}, new byte[]{}), false);
                params.put(StringCodec.decrypt(new byte[]{}, new byte[]{}), false);
                params.put(StringCodec.decrypt(new byte[]{}, new byte[]{}), 0);
                params.put(StringCodec.decrypt(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Both failed, so the listener gets -1 with the accumulated errorLog, which holds
            // nothing for a side that only timed out.
            adListener.onError(-1, errorLog.toString());
        } else if (!resultB.isSuccess()) {
            try {
                params.put(StringCodec.decrypt(new byte[]{}, new byte[]{}), false);
                params.put(StringCodec.decrypt(new byte[]{}, new byte[]{}), true);
                params.put(StringCodec.decrypt(new byte[]{}, new byte[]{}), 0);
                params.put(StringCodec.decrypt(new byte[]{}, new byte[]{}), resultA.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the secondary bid succeeded, so it is shown with isCached false; the next
            // branch mirrors this for the primary.
            showFullScreenAd(false, adListener, isSplash);
        } else if (!resultA.isSuccess()){
            try {
                params.put(StringCodec.decrypt(new byte[]{}, new byte[]{}), true);
                params.put(StringCodec.decrypt(new byte[]{}, new byte[]{}), false);
                params.put(StringCodec.decrypt(new byte[]{}, new byte[]{}), resultB.getEcpm());
                params.put(StringCodec.decrypt(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            showRewardAd(false, adListener, isSplash);
        } else {
            double rewardBid = resultB.getEcpm();
            double splashBid = resultA.getEcpm();
            try {
                params.put(StringCodec.decrypt(new byte[]{}, new byte[]{}), true);
                params.put(StringCodec.decrypt(new byte[]{}, new byte[]{}), true);
                params.put(StringCodec.decrypt(new byte[]{}, new byte[]{}), rewardBid);
                params.put(StringCodec.decrypt(new byte[]{}, new byte[]{}), splashBid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Example: primary 12.5 and secondary 8.0 give compare 1, so the primary is shown and
            // the secondary is recorded as the cached code; 5.0 and 5.0 give 0 and a coin flip.
            // Double.compare ranks NaN above every number.
            int compare = Double.compare(rewardBid, splashBid);
            if (compare == 1) {
                showRewardAd(true, adListener, isSplash);
            } else if (compare == -1) {
                showFullScreenAd(true, adListener, isSplash);
            } else {
                if (new Random().nextBoolean()) {
                    showRewardAd(true, adListener, isSplash);
                } else {
                    showFullScreenAd(true, adListener, isSplash);
                }
            }
        }
        // The report goes out after the show call in every branch, including the one where both
        // bids failed.
        EventReporter.report(StringCodec.decrypt(new byte[]{}, new byte[]{}), params);
    }

    private void cancelTimer() {
        timeoutTimer.clear();
    }

    /**
     * Shows primaryCode through a SplashAdHost at a requested size of 1080 by 1920, passing
     * isSplash to loadSplashAd unchanged.
     */
    private void showRewardAd(boolean isCached, final RewardAdListener adListener, boolean isSplash) {
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(primaryCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(NavRouter.getModelId())
                .build();
        SplashAdHost splashSdk = AdSdkManager.getLoaderFactory().createSplashAdHost(adRequest, activity);
        // A null host ends the attempt with error -1, and no ad callbacks follow.
        if (splashSdk == null) {
            adListener.onError(-1, StringCodec.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        splashSdk.loadSplashAd(new SplashAdHost.SplashAdListener() {
            @Override
            public void onAdShow(String adCodeId) {
                adListener.onAdShow(adCodeId);
            }

            @Override
            public void onAdVideoBarClick() {
                adListener.onClick();
            }

            @Override
            public void onAdClose(String adCodeId) {
                // The close info records show type 4, matching PRIMARY_AD_TYPE, and, when the ad
                // won a bid, the losing secondary code as cache type 5.
                AdShowInfo info = new AdShowInfo();
                info.setRealShowAdCodeId(adCodeId);
                info.setShowAdType(4);
                if (isCached) {
                    info.setCacheAdCode(secondaryCode);
                    info.setCacheAdType(5);
                }
                adListener.onAdClose(info);
            }

            @Override
            public void onSkippedVideo() {
                adListener.onSkippedVideo();
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onRewardVerify() {

            }

            // The four-argument error is forwarded with only its code and message, so extra and
            // detail are dropped.
            @Override
            public void onError(int code, String message, String extra, String detail) {
                adListener.onError(code, message);
            }

            @Override
            public void onError(int code, String message) {

            }


        }, isSplash);
    }

    /**
     * Counterpart of showRewardAd for secondaryCode, using a SplashHost whose showSplash call
     * receives isSplash.
     */
    private void showFullScreenAd(boolean isCached, final RewardAdListener adListener, boolean isSplash) {
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(secondaryCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(NavRouter.getModelId())
                .build();
        SplashHost splashSdk = AdSdkManager.getLoaderFactory().createSplashHost(adRequest, activity);
        if (splashSdk == null) {
            // As in showRewardAd, a null host ends the attempt with error -1.
            adListener.onError(-1, StringCodec.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        splashSdk.showSplash(new SplashHost.SplashCallback() {
            @Override
            public void onAdShow(String adCodeId) {
                adListener.onAdShow(adCodeId);
            }

            @Override
            public void onAdVideoBarClick() {
                adListener.onClick();
            }

            @Override
            public void onAdClose(String adCodeId) {
                AdShowInfo info = new AdShowInfo();
                info.setRealShowAdCodeId(adCodeId);
                // Show type 5 matches SECONDARY_AD_TYPE, and a bid winner also records the primary
                // code as cache type 4.
                info.setShowAdType(5);
                if (isCached) {
                    info.setCacheAdCode(primaryCode);
                    info.setCacheAdType(4);
                }
                adListener.onAdClose(info);
            }

            @Override
            public void onError(int code, String message) {
                adListener.onError(code, message);
            }

            @Override
            public void onSkippedVideo() {
                adListener.onSkippedVideo();
            }

        }, isSplash);
    }

    /**
     * Type ids passed to getConfigResult; the same numbers are written as show and cache types in
     * the close info.
     */
    private final static int PRIMARY_AD_TYPE = 4;
    private final static int SECONDARY_AD_TYPE = 5;
}
