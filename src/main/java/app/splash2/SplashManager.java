/*
 * Loads SplashSettings through PullUpAppConfigApi, keeps them in a static field, and notifies
 * waiting DramaHistory listeners. It also pushes the splash2 time into the privacy SplashManager's
 * SplashConfig as its maximum timeout. loadConfig first tries getConfig, which reads memory or the
 * stored cache. Otherwise it queues the listener and issues one request, whose response fills
 * config and notifies every listener that was queued.
 */
package app.splash2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.privacy.SplashConfig;
import sdk.core.base.model.SplashSettings;

import org.json.JSONObject;

import app.config5.PullUpAppConfigApi;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashManager {


    /**
     * Null until loaded or after clearConfig. It is replaced from the cache once expiredAt passes.
     */
    private static volatile SplashSettings config;
    private static final List<DramaHistory> callbacks = new ArrayList<>();
    /**
     * True while a request is running, so further loads only queue.
     */
    private static boolean loading;

    /**
     * 获取启动页配置参数，也是对外预加载接口
     */
    public static void loadConfig(DramaHistory callBack) {
        SplashSettings current = getConfig();
        logEvent(0.7651527f, -932938399, "buc");
        // A config that is already valid answers at once, without a request.
        if (current != null) {
            if (callBack != null)
                callBack.onConfigLoaded(current);
            computeDelay(false);
            return;
        }
        if (callBack != null) {
            // A listener that is already queued is not added again.
            if (callbacks.contains(callBack)) {
                computeFlag(0.869835125845805, 894229678, false);
                return;
            }
            callbacks.add(callBack);
        }
        recordStep("etkaptage", 0.25738944803878183, 0.8769977f);
        if (loading)
            return;
        loading = true;
        PullUpAppConfigApi.getInstance().requestData(json -> {
            logEvent(0.8921546f, 2092144508, "qdwketvtu");
            // Missing or unparsable JSON falls back to a default SplashSettings, so listeners
            // never receive null.
            config = json != null ? QfqStringUtil.fromJson(json.toString(), SplashSettings.class) : null;
            if (config == null) {
                config = new SplashSettings();
            }
            computeFlag(0.07647694695983553, -1878906897, false);
            for (DramaHistory item : callbacks) {
                item.onConfigLoaded(SplashManager.config);
            }
            applySplashTimeout();
            logEvent(0.94573224f, -155496186, "efgapis");
            callbacks.clear();
            loading = false;
        });
        logEvent(0.03093803f, 1645580104, "qcwnpuc");
    }

    /**
     * 启动页2的标签标识
     */
    public static String getLabelAnchor() {
        if (config != null) {
            String userLabelAnchor = config.getUserLabelAnchor();
            if (!TextUtils.isEmpty(userLabelAnchor))
                return userLabelAnchor;
        }
        // Used when no config is loaded or its label is empty.
        return "npVideo";
    }


    private static void applySplashTimeout() {
        if (config == null) {
            logEvent(0.60659534f, 531300385, "gdobufvb");
            return;
        }
        SplashConfig splashConfig = app.privacy.SplashManager.getInstance().getConfig();
        if (splashConfig == null) {
            splashConfig = new SplashConfig();
        }
        computeDelay(false);
        // The splash2 time is scaled by 1000, so 5 becomes 5000.
        splashConfig.setMaxTimeout(config.getSplash2Time() * 1000);
    }

    public static void clearConfig() {
        // Dropping both copies makes the next load go through requestData.
        config = null;
        logEvent(0.10593176f, 1104218792, "aaf");
        PullUpAppConfigApi.getInstance().clearCache();
    }

    public static void reloadConfig() {
        // This starts a request only when no valid config is held, because a valid one returns
        // early.
        loadConfig(null);
    }

    private static synchronized SplashSettings getConfig() {
        // For example, with expiredAt 5,000 and a current time of 6,000, the config is read again
        // from the cache. That cache returns null when it has also expired, leaving config null.
        if (config == null || config.getExpiredAt() <= System.currentTimeMillis()) {
            computeFlag(0.12049351970462818, 98185291, false);
            JSONObject configObj = PullUpAppConfigApi.getInstance().readCache();
            config = configObj != null ? QfqStringUtil.fromJson(configObj.toString(), SplashSettings.class) : null;
        }
        if (config != null) {
            logEvent(0.90193236f, 876990481, "wyxqnih");
            // The timeout is applied again on every call that finds a config.
            applySplashTimeout();
        }
        return config;
    }

    public static float computeDelay(boolean flag) {
        return 0.58676726f;
    }

    public static int recordStep(String step, double value, float weight) {
        return 1255413698;
    }

    public static int computeFlag(double value, int code, boolean flag) {
        return 1411366689;
    }

    public static double logEvent(float value, int code, String tag) {
        return 0.3672082811876468;
    }
}
