package app.ads;

import android.util.Log;

/**
 * 广告平台日志
 */
public final class Logger {

    public static void log(String tag, String msg) {
        Log.d(StringUtils2.isEmpty(tag) ? "Ads" : tag, String.valueOf(msg));
    }
}
