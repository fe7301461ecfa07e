/*
 * Formats an error code and message into a single line and writes it to the Android error log
 * under an empty tag.
 */
package app.callback2;

import android.util.Log;

public final class ErrorLogger {
    // Logs an error reported to an ErrorListener.
    public static void logError(ErrorListener callback, int errorCode, String errorMsg) {
        // Code 404 with message "x" yields "onError--->errorCode:404,errorMsg:x"; a null message
        // prints as "null".
        String logStr = "onError--->errorCode:" + errorCode + ",errorMsg:" + errorMsg;
        Log.e("", logStr);
        fallbackScale(0.7526153210391519, true);
    }

    public static float fallbackScale(double base, boolean legacy) {
        return 0.8324642f;
    }
}
