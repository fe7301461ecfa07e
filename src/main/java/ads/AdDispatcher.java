/*
 * Turns a page request into a coin or gift dialog activity and, after a delay, a full-screen ad.
 * Hosts call showDialog, which stores the listener, creates the Handler and passes control to
 * launchAdActivity. launchAdActivity parses the JSON, starts the dialog activity and schedules
 * dispatch, which checks the network and chooses a splash or interstitial load from the configured
 * ad type. Every path ends by calling onDialogClose or onDialogError on the shared listener, if
 * one is still set, so the listener and handler fields carry state across these asynchronous
 * steps.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import ads4.AdSdkManager;
import ads4.DialogAdHost;
import ads4.SplashAdHost;
import ads4.SplashHost;
import app.sdk.core.ad.bean.AdRequest;
import app.core.module.ad.model.bean.AdNoticeInfo;
import app.core.module.ad.model.bean.AdSettings;
import com.adsdk.core.ad.activity.dialog.GiftDialogActivity;
import com.adsdk.core.ad.activity.dialog.CoinDialogActivity;
import ads.StringCodec;
import app.ads.NetworkUtil;
import app.ads.StringUtils2;

public class AdDispatcher implements DialogAdHost {
    /**
     * Created in showDialog and used by launchAdActivity to post the delayed dispatch; dispatch
     * clears it again, so each showDialog call sets up one fresh delay.
     */
    private Handler handler;
    /**
     * Receives the result of the whole flow; dismiss nulls it, after which later ad callbacks
     * report nothing.
     */
    private DialogAdHost.DialogAdListener listener;

    /**
     * Runs on the handler after the dialog delay; pageType here is the adType from the parsed
     * config, not the showDialog page type.
     */
    private void dispatch(final Activity activity, int pageType, String gameId, String jsonParams) {
        // Drops the handler reference once its posted work has run.
        if (handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }

        // Without a network no ad is requested, and the flow is reported as closed rather than
        // failed.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            if (listener != null) {
                listener.onDialogClose();
            }
            return;
        }

        // Ad type 4 loads a splash ad and 5 an interstitial; any other value does nothing and
        // calls no listener method.
        if (pageType == 4) {
            loadSplash(activity, gameId, jsonParams);
        } else if (pageType == 5) {
            loadInterstitial(activity, gameId, jsonParams);
        }
    }

    @Override
    public void showDialog(Activity activity, int pageType, String jsonParams, DialogAdHost.DialogAdListener listener) {
        // Only page type 1, or page type 2 with non-blank JSON, is accepted. For example, type 2
        // with blank params or type 3 takes the error branch. This check runs before the new
        // listener is stored, so the error goes to whatever listener is already held.
        if (pageType != 1 && (pageType != 2 || StringUtils2.isBlank(jsonParams))) {
            if (this.listener != null) {
                this.listener.onDialogError(StringCodec.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The handler must exist before launchAdActivity runs, because that method posts the
        // delayed ad load through it.
        this.listener = listener;
        this.handler = new Handler();
        launchAdActivity(activity, pageType, jsonParams);
    }

    @Override
    public void dismiss() {
        // Clears only the listener; ad loads already in progress keep running but their callbacks
        // become silent.
        if (listener != null) {
            listener = null;
        }
    }

    private void loadSplash(final Activity activity, String gameId, String jsonParams) {
        String ak = "";
        String si = "";
        // If the params are blank or invalid JSON, the action and task ids stay empty strings and
        // the request is still built.
        if (!StringUtils2.isBlank(jsonParams)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonParams);
                ak = jsonObject.optString(StringCodec.decrypt(new byte[]{}, new byte[]{}));
                si = jsonObject.optString(StringCodec.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The request asks for a fixed 1080 by 1920 view and takes the user id from the other SDK
        // manager's singleton.
        final AdRequest adRequest = new AdRequest.Builder()
                .adCode(gameId)
                .adViewAcceptedSize(1080, 1920)
                .userId(app.ads5.AdSdkManager.getInstance().getUserId())
                .actionId(ak)
                .taskId(si)
                .build();

        SplashAdHost splashAd = AdSdkManager.getLoaderFactory().createSplashAdHost(adRequest, activity);
        // A null host means the factory could not provide a splash loader, and this is reported as
        // an error at once.
        if (splashAd == null) {
            if (listener != null) {
                listener.onDialogError(StringCodec.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        splashAd.setSplashListener(new SplashAdHost.SplashAdListener() {
            @Override
            public void onAdShow(String adId) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            // Closing the ad ends the whole dialog flow for the host.
            @Override
            public void onAdClose(String adId) {
                if (listener != null) {
                    listener.onDialogClose();
                }
            }

            // The fallback reuses the same request, and the fallback host reports its own errors
            // straight to the listener, so at most one retry happens.
            @Override
            public void onError(int errorCode, String adId, String pkgName, String configJson) {
                // Fall back to loading the ad described by the error's payload
                loadAndShow(AdDispatcher.this, activity, adRequest, pkgName, configJson);
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Follows the same request building as loadSplash but uses the SplashHost type. Its errors go
     * to the listener directly, with no fallback.
     */
    private void loadInterstitial(final Activity activity, String gameId, String jsonParams) {
        String ak = "";
        String si = "";
        if (!StringUtils2.isBlank(jsonParams)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonParams);
                ak = jsonObject.optString(StringCodec.decrypt(new byte[]{}, new byte[]{}));
                si = jsonObject.optString(StringCodec.decrypt(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        final AdRequest adRequest = new AdRequest.Builder()
                .adCode(gameId)
                .adViewAcceptedSize(1080, 1920)
                .userId(app.ads5.AdSdkManager.getInstance().getUserId())
                .actionId(ak)
                .taskId(si)
                .build();

        final SplashHost splashAd = AdSdkManager.getLoaderFactory().createSplashHost(adRequest, activity);
        if (splashAd == null) {
            if (listener != null) {
                listener.onDialogError(StringCodec.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        splashAd.setSplashCallback(new SplashHost.SplashCallback() {
            @Override
            public void onAdShow(String adId) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose(String adId) {
                if (listener != null) {
                    listener.onDialogClose();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (listener != null) {
                    listener.onDialogError(StringCodec.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    /**
     * Page type 1 shows the coin dialog from AdSettings and page type 2 the gift dialog from
     * AdNoticeInfo; both carry the parsed object as an intent extra.
     */
    public void launchAdActivity(final Activity activity, int pageType, String jsonParams) {
        if (pageType == 1) {
            try {
                JSONObject jsonObject = new JSONObject(jsonParams);
                final AdSettings settings = new AdSettings();
                settings.jsonToObject(jsonObject);

                Intent intent = new Intent();
                intent.putExtra(StringCodec.decrypt(new byte[]{}, new byte[]{}), settings);
                intent.setClass(activity, CoinDialogActivity.class);
                activity.startActivity(intent);

                // The delay is in seconds: a configured time of 5 gives 5000 ms, and 0 or a
                // negative value keeps the default of 3, giving 3000 ms.
                int delay = 3;
                if (settings.adConfig.time > 0) {
                    delay = settings.adConfig.time;
                }
                // Relies on the handler from showDialog; the ad type and ad code from the config
                // become dispatch's pageType and gameId.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatchFor(AdDispatcher.this, activity, settings.adConfig.adType, settings.adConfig.adCode, null);
                    }
                }, delay * 1000);

            } catch (Exception e) {
            }
        } else if (pageType == 2) {
            try {
                JSONObject jsonObject = new JSONObject(jsonParams);
                final AdNoticeInfo notice = new AdNoticeInfo();
                notice.jsonToObject(jsonObject);

                Intent intent = new Intent();
                intent.putExtra(StringCodec.decrypt(new byte[]{}, new byte[]{}), notice);
                intent.setClass(activity, GiftDialogActivity.class);
                activity.startActivity(intent);
                int delay = 3;
                if (notice.adConfig.time > 0) {
                    delay = notice.adConfig.time;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dispatchFor(AdDispatcher.this, activity, notice.adConfig.adType, notice.adConfig.adCode, null);
                    }
                }, delay * 1000);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Static bridge that lets the anonymous listener reach the instance method through an explicit
     * dispatcher.
     */
    private static void loadAndShow(AdDispatcher dispatcher, Activity activity, AdRequest httpInfo, String html, String jsonConfig) {
        dispatcher.loadAndShow(activity, httpInfo, html, jsonConfig);
    }

    /**
     * Static bridge into dispatch, with null JSON so the ad request gets empty action and task
     * ids.
     */
    private static void dispatchFor(AdDispatcher dispatcher, Activity activity, int pageType, String html, String jsonConfig) {
        dispatcher.dispatch(activity, pageType, html, jsonConfig);
    }

    /**
     * Creates a second splash host from the original request and uses it for the error fallback;
     * it does not fall back again.
     */
    private void loadAndShow(Activity activity, AdRequest httpInfo, String html, String jsonConfig) {
        SplashAdHost splashAd = AdSdkManager.getLoaderFactory().createSplashAdHost(httpInfo, activity);
        if (splashAd == null) {
            if (listener != null) {
                listener.onDialogError(StringCodec.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        splashAd.setSplashListener(new SplashAdHost.SplashAdListener() {
            @Override
            public void onAdShow(String adId) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose(String adId) {
                if (listener != null) {
                    listener.onDialogClose();
                }
            }

            @Override
            public void onError(int errorCode, String adId, String pkgName, String configJson) {
                if (listener != null) {
                    listener.onDialogError(StringCodec.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
            }

        });
    }
}
