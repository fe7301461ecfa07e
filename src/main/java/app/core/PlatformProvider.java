package app.core;

import android.app.Activity;
import android.content.Context;

import app.webview.WebViewConfig;

/**
 * Looked up through ServiceLocator.getPlatformService by this interface's class, which returns
 * null when none is registered.
 */
public interface PlatformProvider extends PluginInfo {
    void init(Context context, WebViewConfig webConfig);

    void onLogin(Activity activity);

    void onShare(Activity activity);

    void onPay(Activity activity);

    void onLogout(Activity activity);

    /**
     * Each lifecycle hook receives the activity whose event is forwarded.
     */
    void onStart(Activity activity);

    void onStop(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onDestroy(Activity activity);

    String getIconUrl();

    String getShareUrl();

    String buildAuthUrl(String callback);

    Class getLoginClass();

    String getAppId();

    String getAppSecret();

    String getSignKey();

    String getTokenKey();

    @Override
    String getName();

    String getPlatformName();

    String getDeviceId();

    /**
     * The web host to which callers append page and API paths ("account/withdraw",
     * "ellatia/top-search"); implementations hold it under getIconUrl. getContext, getApplication
     * and getHost are the same base under the names other callers use.
     */
    default String getBaseUrl() {
        return getIconUrl();
    }

    default String getContext() {
        return getBaseUrl();
    }

    default String getApplication() {
        return getBaseUrl();
    }

    default String getHost() {
        return getBaseUrl();
    }

    String getChannel();
}
