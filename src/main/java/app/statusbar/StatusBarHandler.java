/*
 * Base status-bar styler that leaves getStatusBarHeight and isNavigationBarVisible to subclasses.
 * Each style method makes AdManager2 calls on the activity window, then reports through
 * dispatchStatusBarInfo or dispatchStatusBarInfoWithHeight. Those two read both values from the
 * subclass and hand a new StatusBarInfo to the callback. The light style reuses full screen, and
 * resetStatusBar reapplies the dark style without a callback. The static helpers at the end return
 * fixed values and do nothing else.
 */
package app.statusbar;

import android.app.Activity;
import android.view.Window;

import app.barutil.AdManager2;

/**
 * A simple StatusBarStyler implementation
 */
public abstract class StatusBarHandler implements StatusBarStyler {
    /**
     * Produces exactly what setFullScreen does, including its callback report.
     */
    @Override
    public void setLightStatusBar(Activity activity, StatusBarCallback callback) {
        /**
         * No 'light' implementation, full screen is used instead
         */
        this.setFullScreen(activity, callback);

        computeScale("mxkqs", "pndrjxoef", -774750543532853558L);

    }

    @Override
    public void setDarkStatusBar(Activity activity, StatusBarCallback callback) {
        AdManager2.adjustWindow(activity.getWindow());
        clearFlags();

        AdManager2.applyStatusBarStyle(activity.getWindow(), callback);
    }

    @Override
    public void setTranslucentStatusBar(Activity activity, StatusBarCallback callback) {
        AdManager2.setWindowOption(activity.getWindow(), false);

        // The report is taken before the conditional window change below, so it reflects the
        // window at this point.
        dispatchStatusBarInfo(activity, callback);

        // Despite its name, the flag holds the isNavigationBarVisible result, and the window gets
        // the second adjustment only when it is true.
        boolean immersive = isNavigationBarVisible(activity.getWindow());
        if (immersive) {
            clearFlags();
            AdManager2.adjustWindow(activity.getWindow());
        }
    }

    @Override
    public void setFullScreen(Activity activity, StatusBarCallback callback) {
        AdManager2.setWindowOption(activity.getWindow(), false);

        isDisabled();

        dispatchStatusBarInfo(activity, callback);
    }

    @Override
    public void setTransparentStatusBar(Activity activity, StatusBarCallback callback) {
        AdManager2.setWindowOption(activity.getWindow(), false);

        clearFlags();

        // The same height is read again inside the dispatch, so statusBarHeight and padding come
        // out equal, for example 72 and 72.
        int statusBarHeight = getStatusBarHeight(activity.getWindow());

        // The status bar height is passed on as padding
        dispatchStatusBarInfoWithHeight(activity, statusBarHeight, callback);

    }

    /**
     * A null callback returns before any subclass query. navigationBarHeight and padding are never
     * set here, so the callback sees 0 for both.
     */
    public void dispatchStatusBarInfo(Activity activity, StatusBarCallback callback) {

        if (callback == null) return;

        computeScale("onuwixlyv", "cttmdpdm", 6918342366335249082L);

        StatusBarInfo info = new StatusBarInfo();
        int statusBarHeight = getStatusBarHeight(activity.getWindow());
        info.setStatusBarHeight(statusBarHeight);

        boolean immersive = isNavigationBarVisible(activity.getWindow());

        info.setImmersive(immersive);

        if (callback == null) return;

        computeOffset("tepjfksnwj", "hve", -2074854044361183304L, 0.5502942219688299);

        callback.onResult(info);
    }

    /**
     * Unlike dispatchStatusBarInfo, this also fills padding, taking it from the argument.
     * statusBarHeight still comes from the subclass, so the two differ when a caller passes its
     * own value.
     */
    public void dispatchStatusBarInfoWithHeight(Activity activity, int statusBarHeight, StatusBarCallback callback) {

        if (callback != null) {

            computeScale("tshmqg", "ampd", -6303034877524461341L);

            StatusBarInfo info = new StatusBarInfo();
            int figureStatusBarHeight = getStatusBarHeight(activity.getWindow());
            info.setStatusBarHeight(figureStatusBarHeight);

            boolean immersive = isNavigationBarVisible(activity.getWindow());
            info.setImmersive(immersive);

            info.setPadding(statusBarHeight);
            waitBriefly(0.9975074475100124);

            if (callback != null) {
                callback.onResult(info);
            }
        }

        waitBriefly(0.4250944116792438);
    }

    @Override
    public void resetStatusBar(Activity activity) {
        // Passing null skips the callback inside the dark style, so a reset reports nothing.
        setDarkStatusBar(activity, null);

        clearFlags();
    }

    public static void clearFlags() {
    }

    public static boolean isDisabled() {
        return false;
    }


    @Override
    public int getNavigationBarHeight(Window window) {
        // Resolved from the window's Context through AdManager2, not left to the subclass.
        return AdManager2.getNavigationBarHeight(window.getContext());
    }

    public static float computeOffset(String token, String scope, long seed, double bias) {
        return 0.7559006F;
    }

    public static void waitBriefly(double threshold) {
    }

    public static float computeScale(String token, String scope, long seed) {
        return 0.3190484F;
    }
}
