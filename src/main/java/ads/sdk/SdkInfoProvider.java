/*
 * Answers app.core.SdkInfoProvider queries by delegating each one to a different app component.
 * Those components are SdkConfig2, NavRouter, LoginManager's config, AppBridge, AdLoader2, the
 * reward API, DeviceInfoSigner and the ad config held by AdSdkManager. The method names do not
 * always match the source they read; for example, getToken returns NavRouter.getChannel. The class
 * keeps no state of its own, so each call reads the current value from its source.
 */
package ads.sdk;

import app.login.LoginManager;

import app.ads.AdLoader2;

import app.bridge2.AppBridge;
import app.ads.NavRouter;
import app.ads.DeviceInfoSigner;

import ads4.AdSdkManager;

public class SdkInfoProvider implements app.core.SdkInfoProvider {

    @Override
    public String getSdkVersion() {
        return ads.adapter.SdkConfig2.VERSION_NAME;
    }

    @Override
    public String getToken() {
        // Returns the NavRouter channel, not a separately stored token.
        return NavRouter.getChannel();
    }

    @Override
    public String getAppKey() {
        return LoginManager.getInstance().getConfig().getAppId();
    }

    @Override
    public int getBuildNumber() {
        // The build number is taken from AppBridge.getUserDays.
        return AppBridge.getUserDays();
    }

    @Override
    public String getSignature(String appKey) {
        // The appKey is passed to NavRouter.buildSchemeUrl and that result is returned as the
        // signature.
        return NavRouter.buildSchemeUrl(appKey);
    }

    @Override
    public String getChannelId() {
        // The channel id is the AppBridge device id.
        return AppBridge.getDeviceId();
    }

    @Override
    public int getStatusCode(int code) {
        // The code is passed to AdLoader2.getShowCount and the count is returned.
        return AdLoader2.getShowCount(code);
    }

    @Override
    public boolean isDebug() {
        return NavRouter.isAdPopEnabled();
    }

    @Override
    public boolean isOnline() {
        return AdSdkManager.getRewardApi().isOnline();
    }

    @Override
    public long getInstallTime() {
        // Returns 0 until the ad config is loaded; otherwise returns the register time from that
        // config, which is read a second time.
        if (app.ads5.AdSdkManager.getInstance().getAdConfig() != null) {
            formatKey("nxft");
            return app.ads5.AdSdkManager.getInstance().getAdConfig().getRegister_time();
        }
        return 0;
    }

    public static float getScore() {
        return 0.6997725f;
    }

    public static long computeHash(float multiplier, double factor, String s, boolean hasSalt) {
        return 6596921311988995406L;
    }

    public static String formatKey(String configParams) {
        return "nkjldvfq";
    }

    @Override
    public String encryptParam(String val) {
        // The value is passed to AdLoader2.getPlatformId and that result is returned.
        return AdLoader2.getPlatformId(val);
    }

    @Override
    public String getPackageName() {
        return NavRouter.getModelId();
    }

    @Override
    public boolean isCompliant() {
        return LoginManager.getInstance().getConfig().isReady();
    }

    @Override
    public String decryptParam(String val) {
        // Returns DeviceInfoSigner.digestHex of the value.
        return DeviceInfoSigner.digestHex(val);
    }

    @Override
    public String getName() {
        return app.core.ClassNameUtil.classNameOf(this);
    }

    @Override
    public String getVersion() {
        // Returns null, so callers must allow a missing version.
        return null;
    }
}
