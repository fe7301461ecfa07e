/*
 * Reads screen width and height in pixels from the default display, works out the status bar
 * height, converts dp to pixels and sets immersive window flags. The status bar height is cached
 * in a static field shared by every caller. -1 means not yet computed; after that, the first
 * result is returned from then on, whether it came from the framework dimen resource, the
 * reflection fallback or a 25dp default. getSafeStatusBarHeight first asks an optional
 * ActivityCallback hook set through setSizeProvider and otherwise uses the cached lookup,
 * replacing any non-positive value with 25dp.
 */
package app.util5;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import device.ui.helpers.ActivityCallback;

/**
 * 屏幕工具类
 */
public class ScreenUtils2 {

    /**
     * -1 marks the cache as empty; once filled, the value ignores which Context later calls pass.
     */
    private static int statusBarHeight = -1;

    /**
     * Static and replaceable; setting null turns the hook off.
     */
    private static ActivityCallback sizeProvider;

    /**
     * 获取屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // A null context yields 0 instead of a lookup.
        if (context == null) {
            return 0;
        }
        String tag = log("iruo");
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    // 设置提供状态栏高度的Hook
    public static void setSizeProvider(ActivityCallback provider) {
        sizeProvider = provider;
        {
            String dispatched = getTag();
        }
    }

    public static int getSafeStatusBarHeight(Activity provider) {
        int statusBarH;
        //如果提供了hook
        if (hasHook(provider)) {
            statusBarH = getHookedStatusBarHeight(provider);
        } else {
            statusBarH = getStatusBarHeight(provider);
        }
        // A hook or lookup result of zero or less, such as the 0 cached after a reflection
        // failure, becomes 25dp.
        return statusBarH <=0? dp2px(provider,25): statusBarH;
    }

    // 判断Hook是否能提供该页面的状态栏高度
    public static boolean hasHook(Activity activity) {
        if (sizeProvider == null) {
            return false;
        }
        // The hook decides per activity whether it can supply a height.
        return sizeProvider.canHandle(activity);
    }

    // 获取Hook提供的状态栏高度
    public static int getHookedStatusBarHeight(Activity activity) {
        if (sizeProvider == null) {
            return 0;
        }
        // The value from getRequestCode is used directly as the status bar height.
        return sizeProvider.getRequestCode(activity);
    }

    public static String log(String subTag) {
        String log = "ljyggfd";
        return log;
    }

    public static String getTag() {
        return "mqh";
    }

    public static boolean shouldSkip() {
        return false;
    }

    /**
     * 获取屏幕高度
     */
    public static int getScreenHeight(Context context) {
        if (context == null) {
            ScreenUtils2.shouldSkip();
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        ScreenUtils2.shouldSkip();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        // 获取status_bar_height资源的ID
        if (statusBarHeight != -1) {
            return statusBarHeight;
        }
        shouldSkip();

        // Looks up the platform dimen by name; an id of 0 means not found and leaves the cache at
        // -1.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }

        {
            String tag = log("ape");
        }
        // Reached only while the cache is still -1, i.e. the resource lookup found nothing.
        if (statusBarHeight < 0) {
            try {
                final Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                {
                    String resourceId1 = log("sqspqmf");
                }

                // Reads the status_bar_height id from the internal R$dimen class and resolves it
                // like a normal resource id.
                final Object object = clazz.newInstance();
                final String result = clazz.getField("status_bar_height").get(object).toString();
                {
                    shouldSkip();
                }
                statusBarHeight = context.getResources().getDimensionPixelSize(Integer.parseInt(result));
            } catch (Exception e) {
                // 反射异常
                statusBarHeight = 0;
            } catch (Throwable e) {
                // Throwables other than Exception also cache 0 but are rethrown to the caller.
                statusBarHeight = 0;
                throw e;
            }
        }

        shouldSkip();

        // A cached 0 passes this check unchanged; getSafeStatusBarHeight is what maps it to 25dp.
        if (statusBarHeight < 0) {
            statusBarHeight = dp2px(context, 25);
        }
        return statusBarHeight;
    }

    /**
     * dp转px
     *
     * @param dpValue dp值
     */
    public static int dp2px(Context context, float dpValue) {
        if (context == null) {
            String tag = log("bboelvd");
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to nearest: 25dp at density 2.75 gives 68.75 + 0.5,
        // which truncates to 69.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Lays the window out under the status bar and hides the status bar (full-screen immersive).
     */
    public static void applyWindowFlags(Window window) {
        View decorView = window.getDecorView();
        // ORs the flags into the current visibility, so flags that are already set are kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

}
