// Stand-in for ByteDance AppLog: analytics with no server; init is told to the app's logger.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    public static void init(Context context, InitConfig config) {
        if (config.logger != null) {
            config.logger.log("AppLog init appId=" + config.appId + " channel=" + config.channel
                    + (config.autoStart ? ", started" : ""), null);
        }
    }
}
