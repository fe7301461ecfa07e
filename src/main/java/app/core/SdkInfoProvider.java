package app.core;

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

    boolean isOnline();

    boolean isDebug();

    int getStatusCode(int channelId);

    boolean isCompliant();

    long getInstallTime();

    String getSignature(String packageName);
}
