package app.util9;

import android.app.Application;

import ads4.AdSdkManager;

/**
 * 同意隐私协议后的初始化
 */
public class AppInitializer2 {

    /**
     * Runs once consent exists: at startup when it was already given, or right after the user
     * agrees on the splash.
     */
    public static void initApp(Application application) {
        AdSdkManager.initSdk(application);
    }
}
