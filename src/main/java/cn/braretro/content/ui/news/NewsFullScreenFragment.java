/*
 * Multi-tab variant of the base news fragment, which drives SDK init and lifecycle and calls back
 * here for layout, container and widget.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

// 区分新闻类型
public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {

    /**
     * Attaches an empty argument bundle, so getArguments() returns non-null.
     */
    public static NewsFullScreenFragment createInstance() {
        Bundle args = new Bundle();
        NewsFullScreenFragment fragment = new NewsFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_full_screen;
    }

    @Override
    public int getContainerId() {
        // onSuccess casts the view with this id to FrameLayout, so the content layout must declare
        // it as one.
        return R.id.news_frame;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams params) {
        // Multi-tab news widget. The params from onSuccess() are passed unchanged.
        return DPSdk.factory().createNewsTabs(params);
    }
}
