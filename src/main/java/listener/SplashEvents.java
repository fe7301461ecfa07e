package listener;

import app.permission2.PermissionEvents;

/**
 * Splash events plus the two ad outcomes that the after-splash ad callbacks report.
 */
public interface SplashEvents extends PermissionEvents {

    void onSplashChanged(boolean allowed);

    void handleResult(boolean success, String type);
}
