/*
 * Exposes methods to a web page's JavaScript that open a reward popup, run a speed-up red packet
 * action, or load a reward or fullscreen video ad, and reports outcomes to a
 * ConfigFetchListenerAdapter. Each entry point hands its work to the inherited withActivity. Video
 * loads first check the ads switch, then pass a callback that shows a red packet tip when the
 * video appears, records skips, and forwards the final response to the listener as success with ad
 * type and skip flag, or as failure.
 */
package app.ad.bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;

import qfq.ad.loader.AdLoaderHelper;

import app.main.feature.ui.web.SpeedupRedpacketActivity;
import app.main.feature.ui.web.WebViewFragment;

import app.ads.StringUtils2;

import app.redpacket.RedPacketTip;

import app.ads.callback2.LegacyVideoShowCallback;

import app.web.bridge.VideoDialogListener;

import callback.ConfigFetchListenerAdapter;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DefaultCallbacks extends VideoDialogListener {
     private final String tag;
     /**
      * Every use checks this for null, so with a null listener results and cancellations are
      * dropped without error.
      */
     private ConfigFetchListenerAdapter listener;

     
    public DefaultCallbacks(WebViewFragment fragment, ConfigFetchListenerAdapter listener) {
        super(fragment, listener);
        tag = "avvxuhykc9";  this.listener = listener;
    }
      public DefaultCallbacks(SpeedupRedpacketActivity speedupActivity, ConfigFetchListenerAdapter listener) {
        super(speedupActivity, listener);
        tag = "avvxuhykc9"; this.listener = listener;
    }

    
    
    /**
     * Opening the speed-up flow only tells the listener the action was cancelled; the activity
     * argument is not read.
     */
    private void onActivityAvailable(Activity activity) {
        if (listener != null) {

            listener.onCancel();
        }
        
    }
    /**
     * When the ads switch is off, a failure is dispatched at once so the page still gets an
     * answer, and no ad is loaded.
     */
    private boolean ensureAdsEnabled() {
        if (!StringUtils2.isSwitchOn()) {  dispatchResultOnActivity(false, null, false); return false; }
        return true;
    }
    private void dispatchResult(boolean success,  String adType, boolean skipped, Activity activity) {
        if (listener != null) {
             
            if (success) {
                listener.onSuccess(adType, skipped);
            } else {
                listener.onFailure();
            }
        }
    }

    private void dispatchResultOnActivity(boolean success,  String adType, boolean skipped) {
        withActivity((a) -> dispatchResult(success, adType, skipped, a));
         
    }

    
    
    @JavascriptInterface
    public void openRewardPop(String code) {
        withActivity(activity -> { RewardPopActivityV2.start(activity, code); });
    }

    /**
     * Calls under the same key within 800 ms are throttled by QfqFunctionUtil, so rapid repeated
     * taps on the page do not run the action each time.
     */
    @JavascriptInterface
    public void openSpeedupRoundRedpacket() {
        QfqFunctionUtil.throttle( "openSpeedupRoundRedpacket",
                () -> openSpeedupRedpacket(),
                800L);
    }

    private void openSpeedupRedpacket() {
        withActivity(activity -> onActivityAvailable(activity));
    }

    /**
     * The videoCode argument is what reaches the loader as its position code; adPosition is not
     * passed on.
     */
    @JavascriptInterface
    public void showFullscreenVideo( String videoCode,  String adPosition) {
        withActivity(activity -> loadFullscreenVideo(videoCode, activity));
         
    }

    private void loadFullscreenVideo(String adPosition, Activity activity) {
        if (!ensureAdsEnabled()) { return; }
         
        AdLoaderHelper.loadFullScreenVideoByCode(getActivity(), adPosition, new LegacyVideoShowCallback() {
            // Per-load state: set by onVideoSkip and read when onResponse fires, so a skip is
            // reported only if it happens before the response.
            private boolean skipped = false;
            @Override
            public void onResponse(boolean success, String adType) {
                 dispatchResultOnActivity(success, adType, skipped);
            }

            @Override
            public void onVideoShow() {
                // The tip is shown on the activity captured when the call arrived, not on the one
                // returned by getActivity().
                RedPacketTip.getInstance().loadAndShow(activity);
            }

            @Override
            public void onVideoSkip() {
                skipped = true;
            }
        });
         
    }

    @JavascriptInterface
    public void showRewardVideo(String videoCode,String adPosition) {
        withActivity(activity -> loadRewardVideo(videoCode, activity));
    }

    private void loadRewardVideo(String adPosition, Activity activity) {
        if (!ensureAdsEnabled()) { return; }
         
        AdLoaderHelper.loadVideoByCode(getActivity(), adPosition, new LegacyVideoShowCallback() {
            private boolean skipped = false;
            @Override
            public void onResponse(boolean success, String adType) {
 

                dispatchResultOnActivity(success, adType, skipped);
            }

            @Override
            public void onVideoShow() {
                RedPacketTip.getInstance().loadAndShow(activity);
            }

            @Override
            public void onVideoSkip() {
                skipped = true;
            }
        });
         
    }

    /**
     * Type 4 selects a reward video and 5 a fullscreen video; any other type is ignored and no
     * result reaches the listener.
     */
    @JavascriptInterface
    public void showVideoAdWithType(int videoType, String videoCode,String adPosition) {
        switch (videoType) {
             case 4: { showRewardVideo(videoCode, adPosition); break; }
             case 5: { showFullscreenVideo(videoCode, adPosition); break; }
        }
        
    }
}
