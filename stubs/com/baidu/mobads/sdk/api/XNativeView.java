// Stand-in for the Baidu Mobads SDK (not served): placeholder ads, callbacks in load/show order.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.RelativeLayout;

import standin.ads.Placeholder;

// A video ad's view; the stand-in plays no video: render() puts the placeholder in and reports rendering started.
public class XNativeView extends RelativeLayout {
    private INativeVideoListener listener;

    public XNativeView(Context context) {
        super(context);
    }

    public void setNativeItem(NativeResponse item) {
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        this.listener = listener;
    }

    public void setVideoMute(boolean mute) {
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int height) {
    }

    public void render() {
        removeAllViews();
        addView(Placeholder.view(getContext(), null), new LayoutParams(-1, -1));
        Placeholder.post(() -> {
            if (listener != null) {
                listener.onRenderingStart();
            }
        });
    }
}
