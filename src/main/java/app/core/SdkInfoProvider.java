package app.core;

import org.json.JSONObject;

import app.login.LoginManager;

/**
 * Obtained through ServiceLocator.getSdkInfoService, which yields null when nothing is registered.
 */
public interface SdkInfoProvider extends PluginInfo {
    String decryptParam(String param);

    String encryptParam(String param);

    String getToken();

    String getChannelId();

    @Override
    String getName();

    String getAppKey();

    String getPackageName();

    int getBuildNumber();

    String getSdkVersion();

    /**
     * Name of the content SDK the app runs on ("kuaishou" for Kuaishou's), given as the "sdkType"
     * extra of the app config; empty when not given.
     */
    default String getSdkType() {
        JSONObject extras = LoginManager.getInstance().getConfig().getExtras();
        return extras == null ? "" : extras.optString("sdkType");
    }

    boolean isOnline();

    boolean isDebug();

    int getStatusCode(int channelId);

    boolean isCompliant();

    long getInstallTime();

    String getSignature(String packageName);
}
