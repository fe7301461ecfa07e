/*
 * Contract for styling an activity's status bar. Five style methods report their result through an
 * optional StatusBarCallback, and three queries read bar heights and navigation bar visibility
 * from a Window. resetStatusBar takes no callback.
 */
package app.statusbar;

import android.app.Activity;
import android.view.Window;

/**
 * Defines methods for styling the Android status bar.
 */
public interface StatusBarStyler {
    void setLightStatusBar(Activity activity, StatusBarCallback callback);

    void setDarkStatusBar(Activity activity, StatusBarCallback callback);

    void setTranslucentStatusBar(Activity activity, StatusBarCallback callback);

    void setTransparentStatusBar(Activity activity, StatusBarCallback callback);

    int getStatusBarHeight(Window window);

    int getNavigationBarHeight(Window window);

    boolean isNavigationBarVisible(Window window);

    void setFullScreen(Activity activity, StatusBarCallback callback);

    void resetStatusBar(Activity activity);
}
