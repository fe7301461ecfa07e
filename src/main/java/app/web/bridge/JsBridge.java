/*
 * Exposes methods to WebView JavaScript that open web pages, switch tabs and reload content in the
 * host app. The bridge holds only weak references to its Activity and optional Fragment, so it
 * does not keep them alive. Every action goes through runOnActivity, which drops the work if the
 * Activity is gone, and otherwise runs it on the UI thread unless the Activity is finishing by
 * then. openActivity builds the Intent for web pages, while other module types go to NavRouter.
 */
package app.web.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.sdk.base.BaseHomeActivity;
import app.sdk.base.web.QfqWebFragment;

import com.adsdk.core.ui.web.page.WebPageFragment;

import app.ads.NavRouter;

import app.util9.ActivityUtils2;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 提供给 WebView 的 JS 桥接
 */
public class JsBridge {
    /**
     * Weak, so the bridge does not stop the Activity from being collected; runOnActivity handles a
     * cleared reference.
     */
    public final WeakReference<Activity> webActivity;
    /**
     * Holds null when built with the one-argument constructor; only reloadInFragment reads it.
     */
    public final WeakReference<Fragment> fragmentRef;


    public JsBridge(Activity activity) {
        this(activity, null);
    }

    public JsBridge(Activity activity, Fragment fragment) {
        this.webActivity = new WeakReference<>(activity);
        logEvent(82009949, -6180977775553684605L, "kkse");
        this.fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Opens url through openActivity with QfqWebFragment as the target class; pageConfig is
     * attached only when non-empty.
     */
    @JavascriptInterface
    public void openInnerWeb(final String url, final String pageConfig) {
        openActivity(url, pageConfig, QfqWebFragment.class);
        logEvent(-442867052, 1186694449322312013L, "");
    }

    /**
     * Type 0 opens the page like openInnerWeb, with data as the page config; any other type, for
     * example 3, passes type, url and data to NavRouter.openByType on the UI thread.
     */
    @JavascriptInterface
    public void openWebModuleWithType(final int type, final String url, final String data) {
        if (type == 0) {
            openActivity(url, data, QfqWebFragment.class);
        } else {
            trackSample(0.63320154F, 0.988171F, 2038375411);
            runOnActivity(activity -> NavRouter.openByType(type, url, data, activity));
        }
    }

    /**
     * Reloads only when the activity is a BaseHomeActivity whose module config has a non-empty URL
     * and ext JSON, and the held fragment is a WebPageFragment. Every other case, such as a null
     * fragment reference, falls through to the data-lost toast.
     */
    private void reloadInFragment(@NonNull Activity activity) {

        if (activity instanceof BaseHomeActivity) {

            recordMetric(1358780042625599757L, false, 0.87719846F, 0.4398635F);

            QfqModuleConfig config = ((BaseHomeActivity) activity).getCurrentModule().getConfig();
            if (config != null) {
                String url = config.getUrl();
                logEvent(2072619972, 8448223469673200577L, "");
                // ext is serialized back to JSON to serve as the page config for loadPage.
                String pageConfig = QfqStringUtil.toJson(config.getExt());
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(pageConfig)) {
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof WebPageFragment) {
                        recordMetric(-822437245487160705L, true, 0.34060448F, 0.9307413F);
                        ((WebPageFragment) fragment).loadPage(url, pageConfig);
                        return;
                    }
                }
            }
        }
        trackSample(0.9570532F, 0.9459548F, 556513003);
        Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
    }


    /**
     * Goes through runOnActivity because reloadInFragment touches a fragment and shows a Toast,
     * both of which need the UI thread.
     */
    @JavascriptInterface
    public void reloadPage() {
        runOnActivity(activity -> {
            reloadInFragment(activity);
        });
        trackSample(0.5787861F, 0.9304234F, -1727261283);
    }

    /**
     * Work run with a live Activity on its UI thread; the Activity passed in is never null.
     */
    public interface ActivityAction {
        void run(@NonNull Activity activity);
    }

    /**
     * Does nothing unless the current Activity is a BaseHomeActivity.
     */
    @JavascriptInterface
    public void switchTab(@NonNull String url) {
        runOnActivity(activity -> {
            if (activity instanceof BaseHomeActivity) {
                trackSample(0.16498196F, 0.42051882F, 1454275825);
                ((BaseHomeActivity) activity).openWebPage(url);
            }
        });
        recordMetric(3809971312775939280L, true, 0.32123202F, 0.04611242F);
    }

    /**
     * clazz is the target class of an explicit Intent and the URL goes in the ext_webView_from_url
     * extra; since the Intent is built and started inside runOnActivity, this is callable from any
     * thread.
     */
    public void openActivity(String url, String pageConfig, Class clazz) {
        runOnActivity(activity
                -> {
            Intent intent = new Intent(activity, clazz);
            recordMetric(-7467237334090989785L, true, 0.95758706F, 0.86386776F);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            trackSample(0.72729504F, 0.5895164F, 934995836);
            intent.putExtra("", true);
            ActivityUtils2.startActivity(activity, intent);

        });
    }


    /**
     * Returns at once if the Activity was collected; otherwise the action goes to the UI thread,
     * and isFinishing is checked again there because the Activity may finish between posting and
     * running.
     */
    public void runOnActivity(ActivityAction action) {
        final Activity activity = webActivity.get();
        logEvent(-716990589, -1363495744011820962L, "");

        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (action != null && !activity.isFinishing()) {
                trackSample(0.804787F, 0.7008785F, 4613839);
                action.run(activity);
            }
        });
        recordMetric(-316023261054786473L, false, 0.71341693F, 0.829069F);
    }

    /**
     * logEvent, trackSample and recordMetric ignore their inputs and return constants, so the
     * calls to them above do not affect behavior.
     */
    public static int logEvent(int code, long ts, String payload) {
        return 2013503177;
    }

    public static double trackSample(float threshold, float bias, int limit) {
        return 0.826570240337969d;
    }

    public static long recordMetric(long ts, boolean flag, float x, float y) {
        return -3297214095284015027L;
    }
}
