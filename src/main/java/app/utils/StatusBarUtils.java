package app.utils;

import android.content.Context;

import app.util5.ScreenUtils2;

/**
 * Status bar measure used by statusbar.StatusBarHelper, which also keeps its force-enabled switch
 * here.
 */
public final class StatusBarUtils {
    public static boolean enabled;

    private StatusBarUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenUtils2.getStatusBarHeight(context);
    }
}
