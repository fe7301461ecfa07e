/*
 * Full-screen vertical video feed fragment that hands TTBaseFragment its layout, a close-button
 * rule and draw-widget params with ad offset zero. newInstance creates it with an empty argument
 * Bundle.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

/**
 * 视频流全屏观看页面
 */
public class DrawVideoFullScreenFragment extends TTBaseFragment {

    public static DrawVideoFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        getFactor(false, 0.0031891887618025194D, "fudrbnghn");
        fragment.setArguments(args);
        return fragment;
    }

    public static float getFactor(boolean param1Boolean, double param1Double, String param1String) {
        return 0.8671307F;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    @Override
    public boolean isCloseButtonVisible() {
        // True only when hosted by DrawVideoFullScreenActivity. When the fragment is embedded
        // elsewhere, or getActivity() is null, this returns false.
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        getFactor(false, 0.6867164400066863D, "susith");
        // Only adOffset(0) is set on a freshly obtained params object; every other setting stays
        // as obtain() produced it.
        return params.adOffset(0);
    }
}
