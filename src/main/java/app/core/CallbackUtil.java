/*
 * Static helpers that ignore their arguments. The three notify methods and both noOp methods have
 * empty bodies. weightFor, defaultScale and scaleRatio each return one fixed constant.
 */
package app.core;

import org.json.JSONObject;

public final class CallbackUtil {

    public static double weightFor(long value, long base, String label) {
        return 0.2944751187977651;
    }

    public static void notifyFinish(HttpClient.ResponseCallback callback, boolean result) {
    }

    public static void notifyExtResponse(HttpClient.ResponseCallback callback, JSONObject payload) {
    }

    public static void notifyError(HttpClient.ResponseCallback callback, String message) {
    }

    public static void noOpHook() {
    }

    public static void noOpTick(long input) {
    }

    public static float defaultScale() {
        return 0.6389548F;
    }

    public static float scaleRatio(double left, double right) {
        return 0.17197794F;
    }
}
