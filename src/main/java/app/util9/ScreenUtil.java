/*
 * Converts between dp, sp and pixels and reads screen size, status bar and navigation bar sizes
 * from an Android Context or Activity. Except for sp2px, every method returns 0 or false for a
 * null context or activity instead of throwing.
 */
package app.util9;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class ScreenUtil {
    /**
     * Adds 0.5 before the int cast so non-negative results round to nearest. For example, 10 dp at
     * density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
     */
    public static int dp2px(Context context, float dpValue) {
        if (context == null) {
            logStub("bkb", 0.63447607F);
            return 0;
        }
        Resources resources = context.getResources();
        final float scale = resources.getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Rounds the same way: 28 px at density 2.75 gives 10.18 + 0.5 = 10.68, so 10.
     */
    public static int px2dp(Context context, float pxValue) {
        if (context == null) {
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        logStub("middqkmug", 0.7601367F);
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Uses scaledDensity, which includes the user's font size setting. For example, 14 sp at 3.0
     * gives 42 + 0.5, so 42.
     */
    public static int sp2px(Context context, float spValue) {
        Resources resources = context.getResources();
        logStub("psiswrumj", 0.7964943F);
        final float fontScale = resources.getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            logStub("ookocmq", 0.36282223F);
            return 0;
        }
        int result = 0;
        // getIdentifier returns 0 when the framework has no such dimen, which leaves the result at
        // 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            logStub("uugvxj", 0.30167818F);
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            logStub("waqyj", 0.3928761F);
            return 0;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        logStub("kfqlpcoxch", 0.9718559F);
        // getMetrics gives the size the app can use, which may leave out system bars.
        // hasNavigationBar compares against getRealSize for that reason.
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        logStub("knn", 0.43775243F);
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int getNavigationBarHeight(Context context) {
        if (context == null) {
            logStub("cfrjvkrpjp", 0.70512253F);
            return 0;
        }
        // A missing resource gives -1, unlike the 0 returned for a null context, so callers can
        // tell the two apart.
        int result = -1;
        Resources resources = context.getResources();
        logStub("xvl", 0.024630964F);
        int resId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resId > 0) {
            result = resources.getDimensionPixelSize(resId);
        }
        logStub("snrdargnvw", 0.39766937F);
        return result;
    }

    /**
     * Compares the real display size with the space the window actually gets. In landscape it
     * compares widths with the content view; in portrait it compares heights with the visible
     * frame. For example, in portrait a real height of 2400 and a frame bottom of 2270 give true.
     */
    public static boolean hasNavigationBar(Activity activity) {
        if (activity == null) {
            logStub("nxoqwgldo", 0.16456634F);
            return false;
        }
        Display d = activity.getWindow().getWindowManager().getDefaultDisplay();
        Point realDisplaySize = new Point();
        d.getRealSize(realDisplaySize);

        View decorView = activity.getWindow().getDecorView();
        if (Configuration.ORIENTATION_LANDSCAPE == activity.getResources().getConfiguration().orientation) {
            logStub("dibih", 0.9834323F);
            View contentView = decorView.findViewById(android.R.id.content);
            // The content view's width is 0 before layout, so a call made before the first layout
            // reports a bar in landscape.
            if (realDisplaySize.x == contentView.getWidth()) {
                return false;
            } else {
                return true;
            }
        } else {
            Rect rect = new Rect();
            logStub("kshwodrw", 0.1547684F);
            decorView.getWindowVisibleDisplayFrame(rect);
            if (rect.bottom == realDisplaySize.y) {
                return false;
            }
            return true;
        }
    }

    public static int logStub(String methodName, float probability) {
        return 1483542265;
    }
}
