/*
 * Application class that supplies the SDK configuration, registers one implementation for each
 * core service interface with the ServiceLocator, names the launch activity, and starts the
 * history migrator after the base application's own creation. Other code, such as
 * UploadDramaActivity's user-info lookup, reaches these services through the locator by interface
 * class.
 */
package app.sdkinit;

import app.sdk.base.BaseApplication;

import ads.sdk.AppUrlConfig;
import ads.sdk.ConfigManager;
import ads.sdk.JsonRequester;
import ads.sdk.MixVideoCache;
import ads.sdk.SdkInfoProvider;
import ads.sdk.ThirdPartyLogin;
import ads.sdk.UserInfoManager;

import app.ads.provider.AdProviderImpl;
import app.core.AdProvider;
import app.core.ConfigService;
import app.core.HttpClient;
import app.core.LoginProvider;
import app.core.MixVideoProvider;
import app.core.PlatformProvider;
import app.core.RewardProvider;
import app.core.ServiceLocator;

import app.data3.HistoryMigrator;

import app.params.ModuleParams;

import app.main.feature.ui.web.SpeedupRedpacketActivity;

import widget.SdkConfig2;

/**
 * 应用壳
 */
public class SdkInitApp extends BaseApplication {

    @Override
    public SdkConfig2 createAppConfig() {
        // Test mode, debug mode and auto-login are off, and premium is on. The app id set here is
        // read back through getAppConfig() as the ModuleParams tag in initServices.
        return new SdkConfig2.Builder()
                .setAppId("YOUR_APP_ID")
                .setDeviceId("YOUR_APP_SECRET")
                .setTestMode(false)
                .setDebugMode(false)
                .setAutoLogin(false)
                .setAppName("3C:70:85:81:DD:D3:57:A3:2E:AB:BD:23:81:FB:76:1E")
                .setPremium(true)
                .build();
    }

    /**
     * Left empty, so no extra SDK info is prepared at this step.
     */
    @Override
    public void initSdkInfo() {}

    /**
     * 注册服务实现
     */
    @Override
    public void initServices() {
        // The application and config listener are set on the locator before any service is
        // registered.
        ServiceLocator locator = ServiceLocator.getInstance();
        locator.setApplication(this);
        // The listener is tagged with the configured app id and the channel code from the same
        // config.
        locator.setConfigListener(new ModuleParams().setTag(getAppConfig().getAppId()).setChannel(getAppConfig().getChannelCode()));
        // The key is written out in full because the ads.sdk class with the same simple name is
        // imported as the implementation.
        locator.registerService(app.core.SdkInfoProvider.class, new SdkInfoProvider());
        locator.registerService(AdProvider.class, new AdProviderImpl());
        locator.registerService(ConfigService.class, new ConfigManager());
        locator.registerService(LoginProvider.class, new ThirdPartyLogin());
        locator.registerService(MixVideoProvider.class, new MixVideoCache());
        locator.registerService(PlatformProvider.class, new AppUrlConfig());
        locator.registerService(RewardProvider.class, new UserInfoManager());
        locator.registerService(HttpClient.class, new JsonRequester());
    }

    @Override
    public Class getMainActivityClass() {
        // Names the activity the base application treats as its main screen.
        return SpeedupRedpacketActivity.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate() so the base application finishes its own startup first; it
        // is given the application context, which lives as long as the process.
        HistoryMigrator.getInstance().init(getApplicationContext());
    }

}
