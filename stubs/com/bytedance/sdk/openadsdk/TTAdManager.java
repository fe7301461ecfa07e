// Stand-in for the Pangle ad SDK (not served): placeholder ads, callbacks in load/show order.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
