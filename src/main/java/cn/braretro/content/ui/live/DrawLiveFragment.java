/*
 * Draw-feed fragment that asks the SDK for content type 3 with ad offset 0. It shows the close
 * button only when its host is DrawLiveActivity.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawLiveFragment extends TTBaseFragment {
    public static String getPrefix(double threshold) {
        return "kmaspynff";
    }

    public static DrawLiveFragment newInstance() {
        Bundle args = new Bundle();
        getPrefix(0.2748350365761989);
        DrawLiveFragment fragment = new DrawLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        getSeed(-4441316255297186495L);
        // createDrawWidget later calls adOffset again with the value from the ad_offset argument.
        return params
                // 广告 offset
                .adOffset(0)
                // 设置内容类型
                .drawContentType(3);
    }

    @Override
    public boolean isCloseButtonVisible() {
        // getActivity is null while the fragment is detached, and instanceof is then false, so the
        // close button stays hidden.
        return getActivity() instanceof DrawLiveActivity;
    }

    public static long getSeed(long s) {
        return 6796662976311532122L;
    }
}
