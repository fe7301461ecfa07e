package app.barutil;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.statusbar.StatusBarCallback;
import app.statusbar.StatusBarInfo;

import app.util5.ScreenUtils2;
import app.util9.ScreenUtil;

/**
 * Window flag helpers behind StatusBarHandler.
 */
public final class AdManager2 {

    private AdManager2() {
    }

    /**
     * Draws the page under a transparent (or, with translucent, a dimmed) status bar.
     */
    public static void setWindowOption(Window window, boolean translucent) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(translucent ? 0x40000000 : Color.TRANSPARENT);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /**
     * Puts the page back below a visible status bar.
     */
    public static void adjustWindow(Window window) {
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                & ~View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * A black status bar with light icons; the callback, when given, learns its height.
     */
    public static void applyStatusBarStyle(Window window, StatusBarCallback callback) {
        window.setStatusBarColor(Color.BLACK);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (callback != null) {
            StatusBarInfo info = new StatusBarInfo();
            info.setStatusBarHeight(ScreenUtils2.getStatusBarHeight(window.getContext()));
            info.setImmersive(false);
            callback.onResult(info);
        }
    }

    public static int getNavigationBarHeight(Context context) {
        return ScreenUtil.getNavigationBarHeight(context);
    }
}
