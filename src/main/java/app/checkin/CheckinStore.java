package app.checkin;

import java.util.HashMap;
import java.util.Map;

import app.ads.callback2.ResultCallback;

/**
 * Keeps the callback of a check-in result popup under its scene until the popup hands back its
 * result.
 */
public class CheckinStore {
    private static final Map<String, ResultCallback> callbacks = new HashMap<>();

    public static void saveCallback(String scene, ResultCallback callback) {
        callbacks.put(scene, callback);
    }

    /**
     * The callback saved under the scene receives the result once and is dropped.
     */
    public static void saveResult(String scene, String result) {
        ResultCallback callback = callbacks.remove(scene);
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
