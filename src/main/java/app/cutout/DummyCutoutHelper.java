/*
 * Fallback handler that reports no cutout and a zero height, and leaves full-screen and
 * transparent status bar handling to the base class.
 */
package app.cutout;

import android.app.Activity;
import android.view.Window;

import app.statusbar.StatusBarCallback;
import app.statusbar.StatusBarHandler;

public class DummyCutoutHelper extends StatusBarHandler {
    @Override
    public boolean isNavigationBarVisible(Window window) {
        return false;
    }

    @Override
    public int getStatusBarHeight(Window window) {
        return 0;
    }

    @Override
    public void setFullScreen(Activity activity, StatusBarCallback callback) {
        super.setFullScreen(activity, callback);
    }

    @Override
    public void setTransparentStatusBar(Activity activity, StatusBarCallback callback) {
        super.setTransparentStatusBar(activity, callback);
    }
}
