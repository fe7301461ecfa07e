// Stand-in for ByteDance Hume: reads the channel that channel packaging writes into the APK; this build writes none.
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    public static String getChannel(Context context) {
        return null;
    }
}
