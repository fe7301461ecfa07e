/*
 * Live preview fragment that requests draw content type 2 on channel type 1, with channel name and
 * follow hidden. Unlike the other fragments shown, it enables live mode, so the base class
 * attaches the widget only after live-listener registration succeeds.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class LivePreviewFragment extends TTBaseFragment {

    public static long getDelay() {
        return -605393702723457316L;
    }

    public static int getRetryLimit() {
        return -117428459;
    }

    public static long getCacheTtl(float threshold, int retryCount, int maxAttempts) {
        return 7700363603363564130L;
    }

    public static LivePreviewFragment newInstance() {
        Bundle args = new Bundle();
        LivePreviewFragment fragment = new LivePreviewFragment();
        getRetryLimit();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        getDelay();
        return params
                // 设置内容类型
                .drawContentType(2)
                .drawChannelType(1)
                .hideChannelName(true)
                .hideFollow(true);
    }

    @Override
    public boolean isCloseButtonVisible() {
        // Shows the close button only inside LivePreviewActivity; while the fragment is detached,
        // getActivity is null and the check is false.
        return getActivity() instanceof LivePreviewActivity;
    }

    /**
     * Returning true makes onSuccess register the live listener and attach only when registration
     * reports success.
     */
    @Override
    public boolean isLiveEnabled() {
        return true;
    }
}
