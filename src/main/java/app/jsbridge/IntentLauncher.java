package app.jsbridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;

import app.ads.callback2.AdCallbackBase;

import qfq.ad.loader.AdLoaderHelper;

/**
 * Second script object of the ad browser (WebBrowserActivity), beside JsBridge: plays video ads
 * for the page or for the browser itself. The browser hands no result back to its page.
 */
public class IntentLauncher {
    private final WeakReference<Activity> activityRef;

    public IntentLauncher(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Type 4 is a reward video and type 5 a fullscreen video; other types are ignored.
     */
    @JavascriptInterface
    public void showVideoAdWithType(int videoType, String videoCode, String adPosition) {
        final Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(() -> {
            AdCallbackBase ignored = new AdCallbackBase() {
                @Override
                public void onResponse(boolean success, String message) {
                }

                @Override
                public void onVideoSkip() {
                }
            };
            if (videoType == 4) {
                AdLoaderHelper.loadVideoByCode(activity, videoCode, ignored);
            } else if (videoType == 5) {
                AdLoaderHelper.loadFullScreenVideoByCode(activity, videoCode, ignored);
            }
        });
    }
}
