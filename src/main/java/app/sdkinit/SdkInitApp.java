package app.sdkinit;

import basekit.common.launch.app.BaseApplication;

import app.data3.HistoryMigrator;

import app.main.feature.ui.web.SpeedupRedpacketActivity;

import widget.SdkConfig2;

/**
 * 应用壳
 */
public class SdkInitApp extends BaseApplication {

    @Override
    public SdkConfig2 createAppConfig() {
        return new SdkConfig2.Builder()
                .setAppId("YOUR_APP_ID")
                .setAppSecret("YOUR_APP_SECRET")
                .setTestMode(false)
                .setDebugMode(false)
                .setLogEnabled(false)
                .setSignature("3C:70:85:81:DD:D3:57:A3:2E:AB:BD:23:81:FB:76:1E")
                .setPremium(true)
                .build();
    }

    @Override
    public void initSdk() {}

    @Override
    public void initPlugins() {}

    @Override
    public Class getHomeClass() {
        return SpeedupRedpacketActivity.class;
    }

    @Override
    public void reinitialize() {
        super.reinitialize();
        HistoryMigrator.getInstance().init(getApplicationContext());
    }

}
