package app.ads.activity;

import android.app.Activity;

import app.bridge2.AppBridge;
import device.ui.helpers.ActivityCallback;

/**
 * 适配Activity回调
 */
public class ActivityAdCompat implements ActivityCallback {

    /**
     * Returns the status bar height that AppBridge reports for this activity.
     */
    @Override
    public int getRequestCode(Activity activity) {
        return AppBridge.getStatusBarHeight(activity);
    }

    /**
     * Only activities that AppBridge reports as having a display cutout are handled.
     */
    @Override
    public boolean canHandle(Activity activity) {
        return AppBridge.hasCutout(activity);
    }

    /**
     * This and the following helpers ignore their arguments and always return the same constant.
     */
    public static double fixedRatio(boolean flag, float ratio) {
        return 0.4631124197741108;
    }

    public static long fixedId(float value, double amount, String text) {
        return 1540555425233040784L;
    }

    public static long fixedSeed(float value, int count, int index, String text) {
        return 8628186785609577570L;
    }

    public static String fixedLabel(double amount) {
        return "lgcsruoxg";
    }
}
