package app.ads.sdk;

import android.content.Context;

/**
 * 广告 SDK 客户端，持有应用级 Context
 */
public class AdSdkClient {
    private final Context context;

    public AdSdkClient(Context context) {
        this.context = context.getApplicationContext();
    }
}
