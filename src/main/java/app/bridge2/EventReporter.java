package app.bridge2;

import android.util.Log;

import org.json.JSONObject;

/**
 * Analytics events. While disabled, events are dropped.
 */
public final class EventReporter {

    private static final String TAG = "EventReporter";
    private static volatile boolean enabled = true;

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static JSONObject newEvent() {
        return new JSONObject();
    }

    public static void report(String event, JSONObject params) {
        if (enabled) {
            Log.i(TAG, event + " " + params);
        }
    }
}
