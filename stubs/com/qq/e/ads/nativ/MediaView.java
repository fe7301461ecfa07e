// Stand-in for the Tencent GDT ad SDK (not served): the types the app's GroMore adapter for GDT uses.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
