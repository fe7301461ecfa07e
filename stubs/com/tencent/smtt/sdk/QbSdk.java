// Stand-in for Tencent X5 (TBS): core init. The stand-in WebView runs on the platform one, so there is no core to load.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {
    private static boolean initialized;

    public static void initX5Environment(Context context, PreInitCallback callback) {
        initialized = true;
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public static boolean isTbsCoreInited() {
        return initialized;
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }
}
