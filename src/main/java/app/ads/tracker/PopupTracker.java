package app.ads.tracker;

import java.util.HashMap;
import java.util.Map;

import app.ads.callback2.ResultCallback;

/**
 * 记录按 from 打开的弹窗，关闭时把结果交回打开它的一方
 */
public class PopupTracker {
    private static final Map<String, ResultCallback> OPEN = new HashMap<>();

    public static synchronized void trackOpen(String from, ResultCallback callback) {
        if (from != null) {
            OPEN.put(from, callback);
        }
    }

    public static void trackClose(String from, String result) {
        ResultCallback callback;
        synchronized (PopupTracker.class) {
            callback = OPEN.remove(from);
        }
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
