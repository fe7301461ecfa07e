package app.log;

import android.util.Log;

/**
 * 内容 SDK 初始化日志
 */
public final class AppLogger {
    private static final String TAG = "AppLogger";

    public static void logDebug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void logInfo(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
