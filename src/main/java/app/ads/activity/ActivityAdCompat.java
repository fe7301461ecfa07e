package app.ads.activity;

import android.app.Activity;

import statusbar.StatusBarHelper;
import device.ui.helpers.ActivityCallback;

/**
 * 适配Activity回调
 */
public class ActivityAdCompat implements ActivityCallback {

    /**
     * Returns the status bar height that StatusBarHelper reports for this activity.
     */
    @Override
    public int getRequestCode(Activity activity) {
        return StatusBarHelper.getInstance().getStatusBarHeight(activity.getWindow());
    }

    /**
     * Only activities that StatusBarHelper reports as having a notch are handled.
     */
    @Override
    public boolean canHandle(Activity activity) {
        return StatusBarHelper.getInstance().hasNotch(activity.getWindow());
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
