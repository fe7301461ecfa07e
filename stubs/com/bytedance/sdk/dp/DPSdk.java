// Stand-in for the ByteDance DP content SDK: entry point; content comes from the local catalog.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DPSdk {
    private static IDPWidgetFactory factory;
    static Context context;

    /** configName names the SDK's own settings asset, which the stand-in does not need. */
    public static void init(Context context, String configName, DPSdkConfig config) {
        DPSdk.context = context.getApplicationContext();
        boolean ok = !Catalog.dramas().isEmpty();
        if (ok) {
            factory = new ContentFactory();
        }
        if (config.initListener != null) {
            post(() -> config.initListener.onInitComplete(ok, ok ? "" : "content catalog missing"));
        }
    }

    public static boolean isInitSuccess() {
        return factory != null;
    }

    public static IDPWidgetFactory factory() {
        return factory;
    }

    /** Registering a live listener always succeeds; the answer comes on the main thread. */
    public static IDPLiveService liveService() {
        return listener -> post(() -> listener.onRegistered(true));
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
