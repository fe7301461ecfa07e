package app.web.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;

import app.ad.model.AdData;

import app.main.feature.ui.web.SpeedupRedpacketActivity;
import app.main.feature.ui.web.WebViewFragment;

import callback.ConfigFetchListenerAdapter;

/**
 * Page bridge of the speed-up red packet page and tab: hands the page's requests to the screen's
 * listener, on the screen's UI thread.
 */
public class VideoDialogListener {
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;
    private final ConfigFetchListenerAdapter listener;

    public VideoDialogListener(WebViewFragment fragment, ConfigFetchListenerAdapter listener) {
        this.activityRef = new WeakReference<>(null);
        this.fragmentRef = new WeakReference<>(fragment);
        this.listener = listener;
    }

    public VideoDialogListener(SpeedupRedpacketActivity activity, ConfigFetchListenerAdapter listener) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(null);
        this.listener = listener;
    }

    /**
     * The screen's activity, or null once it is gone.
     */
    public Activity getActivity() {
        Fragment fragment = fragmentRef.get();
        return fragment != null ? fragment.getActivity() : activityRef.get();
    }

    /**
     * Runs the action on the UI thread while the activity is alive; otherwise drops it.
     */
    public void withActivity(JsBridge.ActivityAction action) {
        final Activity activity = getActivity();
        if (activity == null || action == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing()) {
                action.run(activity);
            }
        });
    }

    // The page names below are the ones the screens answer to: bindWechatResult follows bindWechat,
    // loadAdvertViewInPosOnBack follows loadAdvertViewInPos, and the page hands the back key back
    // through disableJsBack. The code names no page call for onPageEvent or onEvalJs.
    @JavascriptInterface
    public void bindWechat(String callback) {
        withActivity(activity -> {
            if (listener != null) listener.onWechatBind(callback);
        });
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        AdData ad = new Gson().fromJson(json, AdData.class);
        withActivity(activity -> {
            if (listener != null) listener.onAdResult(ad);
        });
    }

    @JavascriptInterface
    public void enableJsBack() {
        withActivity(activity -> {
            if (listener != null) listener.onClose();
        });
    }

    @JavascriptInterface
    public void disableJsBack() {
        withActivity(activity -> {
            if (listener != null) listener.onFinish();
        });
    }
}
