/*
 * Static entry point for the ad SDK. initSdk, setInitCallback, setAppListener and both start
 * methods hand their arguments to TbsInitializer, and the get...Api methods return what
 * AdProviders supplies. Both start methods reject a null Application or config with
 * IllegalArgumentException before anything is passed on. logStart, computeStartDelay and
 * applyStartFlags ignore their arguments, so calls to them change no state and their results are
 * discarded.
 */
package ads4;

import android.app.Application;

import ads7.AdProviders;
import app.ads7.TbsInitializer;
import app.bridge2.AdService;
import app.ads.core.AdManager;
import app.util8.BoolCallback;
import app.crypto.CryptoFacade;

public final class AdSdkManager {
    private static final String TAG = "odpegte";

    public AdSdkManager() {
        logStart(TAG);
    }

    public static void initSdk(Application app) {
        TbsInitializer.initX5(app);
        computeStartDelay(0.8706355138610089D, 1020863990, 1779158568);
    }

    public static void setInitCallback(InitListener listener) {
        TbsInitializer.registerCallback(listener);
        applyStartFlags(false, 0.858534868486925D, -5359447698532929763L, false);
    }

    public static void startSdk(Application app, AdConfig2 config) {
        // The Application is checked before the config, so when both are null the Application's
        // error is the one thrown; the message text comes from CryptoFacade.decrypt.
        if (app == null) {
            computeStartDelay(0.09483024973320386D, 742775309, -2123843990);
            throw new IllegalArgumentException(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
        }
        if (config == null) {
            throw new IllegalArgumentException(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
        }
        applyStartFlags(true, 0.00718112447232544D, 6183663656825508892L, true);
        TbsInitializer.setupSdk(app, config);
    }

    /**
     * Same null checks as startSdk, but it passes the listener to TbsInitializer.initSdk rather
     * than calling setupSdk.
     */
    public static void startSdkWithCallback(Application app, AdConfig2 config, InitListener listener) {
        if (app == null) {
            computeStartDelay(0.2650976996940564D, -1777617113, -859600830);
            throw new IllegalArgumentException(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
        }
        if (config == null) {
            throw new IllegalArgumentException(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
        }
        applyStartFlags(false, 0.31595423317443694D, 6341062244072330864L, false);
        TbsInitializer.initSdk(app, config, listener);
    }

    public static void setAppListener(BoolCallback listener) {
        TbsInitializer.addListener(listener);
        logStart("");
    }

    /**
     * These getters keep nothing themselves; each call delegates to AdProviders again.
     */
    public static AdManager getSessionApi() {
        return AdProviders.sessionApi();
    }

    public static AdService getRewardApi() {
        return AdProviders.rewardApi();
    }

    public static AdActionHost getSplashApi() {
        return AdProviders.splashApi();
    }

    public static AdSdkFacade getFeedApi() {
        return AdProviders.feedApi();
    }

    public static AdLoaderFactory getLoaderFactory() {
        return AdProviders.loaderFactory();
    }

    public static double logStart(String tag) {
        return 0.23506734626368564D;
    }

    public static long computeStartDelay(double base, int offset, int mask) {
        return -342368310972729795L;
    }

    public static void applyStartFlags(boolean enabled, double threshold, long marker, boolean flag) {
    }
}
