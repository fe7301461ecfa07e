/*
 * Handles the status bar on API 28 and later through the platform DisplayCutout taken from the
 * decor view's root insets. A cutout counts as present when the insets report one with bounding
 * rects, and its safe top inset then serves as the status bar height. Full-screen and transparent
 * modes let the window draw into the short-edge cutout area.
 */
package app.cutout;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.statusbar.StatusBarCallback;
import app.statusbar.StatusBarHandler;
import app.util5.ScreenUtils2;

@RequiresApi(api = Build.VERSION_CODES.P)
public class DisplayCutoutHelper extends StatusBarHandler {

    @Override
    public boolean isNavigationBarVisible(Window window) {
        View decorView = window.getDecorView();
        WindowInsets windowInsets = decorView.getRootWindowInsets();
        if (windowInsets == null) {
            return false;
        }
        DisplayCutout cutout = windowInsets.getDisplayCutout();
        return cutout != null && cutout.getBoundingRects() != null;
    }


    @Override
    public int getStatusBarHeight(Window window) {
        View decorView = window.getDecorView();
        WindowInsets windowInsets = decorView.getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }
        DisplayCutout cutout = windowInsets.getDisplayCutout();
        if (cutout != null && cutout.getBoundingRects() != null) {
            return cutout.getSafeInsetTop();
        }
        return 0;
    }

    @Override
    public void setFullScreen(Activity activity, StatusBarCallback callback) {
        super.setFullScreen(activity, callback);

        // Windows without a cutout keep only what the base class set.
        if (!isNavigationBarVisible(activity.getWindow())) {
            return;
        }

        // 当前窗口是刘海屏，将屏幕模式设置为全屏沉浸模式-刘海区域也可以被Window呈现处理
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(params);
        ScreenUtils2.applyWindowFlags(activity.getWindow());

    }


    @Override
    public void setTransparentStatusBar(Activity activity, StatusBarCallback callback) {
        super.setTransparentStatusBar(activity, callback);
        // Unlike setFullScreen, this sets short-edges mode without checking for a cutout.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(params);
    }
}
