// Stand-in for the Baidu Mobads SDK (not served): placeholder ads, callbacks in load/show order.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.Map;

import standin.ads.Placeholder;

// The content feed is one placeholder ad: impression once on screen, a click on a click.
public class CpuAdView extends RelativeLayout {
    private final String appSid;
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String appSid, int channelId, CPUWebAdRequestParam param, CpuAdViewInternalStatusListener listener) {
        super(context);
        this.appSid = appSid;
        this.listener = listener;
    }

    public void requestData() {
        if (Placeholder.noSlot(appSid)) {
            Placeholder.post(() -> listener.loadDataError(Placeholder.NO_SLOT_MSG));
            return;
        }
        removeAllViews();
        addView(Placeholder.view(getContext(), listener::onAdClick), new LayoutParams(-1, -2));
        Placeholder.whenShown(this, () -> listener.onAdImpression(appSid));
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentClick();

        void onContentImpression(String impressionContentNums);

        void onExitLp();

        void onLpContentStatus(Map<String, Object> data);
    }
}
