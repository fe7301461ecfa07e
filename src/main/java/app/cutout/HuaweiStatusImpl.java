package app.cutout;

import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.statusbar.StatusBarHandler;

/**
 * Notch of Huawei phones before Android P, read through the maker's HwNotchSizeUtil.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class HuaweiStatusImpl extends StatusBarHandler {
    private static final String NOTCH_UTIL = "com.huawei.android.util.HwNotchSizeUtil";

    @Override
    public boolean isNavigationBarVisible(Window window) {
        if (window == null) {
            return false;
        }
        try {
            Class<?> util = window.getContext().getClassLoader().loadClass(NOTCH_UTIL);
            Method has = util.getMethod("hasNotchInScreen");
            return (boolean) has.invoke(util);
        } catch (Throwable ignored) {
            return false;
        }
    }

    @Override
    public int getStatusBarHeight(Window window) {
        if (!isNavigationBarVisible(window)) {
            return 0;
        }
        try {
            Class<?> util = window.getContext().getClassLoader().loadClass(NOTCH_UTIL);
            Method size = util.getMethod("getNotchSize");
            int[] widthHeight = (int[]) size.invoke(util);
            return widthHeight[1];
        } catch (Throwable ignored) {
            return 0;
        }
    }
}
