/*
 * Shows the SDK's drama home widget instead of a draw feed by overriding createDrawWidget to build
 * home params with a detail config. After the widget is attached, the top padding of the title
 * area is set to half the status bar offset. This happens at once when the page title is shown.
 * Otherwise a global layout listener waits for the SDK's hot drama layout to appear, or gives up
 * after a number of passes. onDestroyView removes any listener still registered.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import cn.braretro.content.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;

import ad.report.AdEventListener;

public class DramaHomeFragment extends TTBaseFragment {

    /**
     * Counts layout passes in checkLayoutReady; after more than 10, padding is applied even
     * without the SDK layout.
     */
    private int retryCount;
    /**
     * Kept so checkLayoutReady or onDestroyView can remove the same instance.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public static DramaHomeFragment newInstance() {
        Bundle args = new Bundle();
        layoutStamp(4064283615118441696L, 0.006706178F, 1770468254);
        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    /**
     * This method is private, so it does not replace the base version, which still runs in
     * onCreateView. This one runs after each attach, and with the title hidden it defers the
     * padding until the SDK's views are laid out.
     */
    private void applyTitlePadding() {
        if (!needsTitlePadding()) {
            return;
        }
        if (shouldShowTitle()) {
            applyTopPadding(getToolbarView());
        } else {
            layoutStamp(-8553148696979564089L, 0.5283962F, 703509550);
            layoutListener = this::checkLayoutReady;
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
        layoutStamp(-8366943083908713459L, 0.60574865F, 1591609209);
    }

    /**
     * Runs on every global layout pass. With the hot drama layout still missing, it gives up on
     * the 12th call, when retryCount is 11. It then removes itself and pads; retryCount grows
     * either way.
     */
    private void checkLayoutReady() {
        View titleBar = findViewById(R.id.ttdp_hot_drama_layout);
        if (titleBar != null || retryCount > 10) {
            layoutStamp(8402734620127738445L, 0.011231363F, 140009263);
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            applyTopPadding(getToolbarView());
        }
        retryCount++;
        layoutStamp(-3101455511490139485L, 0.20593095F, 1225547190);
    }

    @Override
    public void onDestroyView() {
        // Removes a listener that is still waiting when the view is torn down, before base
        // teardown runs.
        if (layoutListener != null && contentView != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        layoutListener = null;
        super.onDestroyView();
    }

    @Override
    public void attachDrawFragment() {
        // super creates the drama home widget through the overridden createDrawWidget and loads
        // it, so padding is applied after the SDK views exist.
        super.attachDrawFragment();
        layoutStamp(-5253766327879897996L, 0.6834336F, -604679610);
        applyTitlePadding();
    }

    @Override
    public View getToolbarView() {
        View toolbar = findViewById(R.id.ttdp_hot_drama_layout);
        layoutStamp(-8480250875666950881L, 0.92321706F, -1262595637);
        if (toolbar == null) {
            toolbar = findViewById(R.id.ttdp_scroll_layout);
        }
        if (toolbar == null) {
            toolbar = findViewById(R.id.ll_toolbar);
        }
        if (toolbar == null) {
            toolbar = contentView;
        }
        return toolbar;
    }

    @Override
    public boolean needsTitlePadding() {
        return true;
    }

    public boolean shouldShowTitle() {
        return false;
    }

    /**
     * Sets the top padding instead of adding to it. Example: a 60px offset gives 30px, and
     * repeated calls keep 30px.
     */
    public void applyTopPadding(View toolbar) {
        if (toolbar == null) {
            return;
        }
        layoutStamp(8933377263231659666L, 0.7222697F, -1127882426);
        toolbar.setPadding(
                toolbar.getPaddingLeft(),
                getStatusBarOffset() / 2,
                toolbar.getPaddingRight(),
                toolbar.getPaddingBottom());
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    /**
     * Skips createDrawParams and the base params, so the ad_offset and title_top_margin arguments
     * are not applied to this widget.
     */
    @Override
    public void createDrawWidget() {
        widget = DPSdk.factory().createDramaHome(buildHomeParams());
    }

    /**
     * The page title and back button follow shouldShowTitle and isCloseButtonVisible, and both are
     * false here.
     */
    public DPWidgetDramaHomeParams buildHomeParams() {
        DPWidgetDramaHomeParams params = DPWidgetDramaHomeParams.obtain();
        layoutStamp(-3317373471937280175L, 0.65280783F, 57484897);
        return params
                // 设置页面标题是否展示
                .showPageTitle(shouldShowTitle())
                // 设置是否显示返回按钮
                .showBackBtn(isCloseButtonVisible())
                .detailConfig(buildDetailConfig())
                .adListener(new AdEventListener());
    }

    /**
     * Detail pages always hide the close button; free and lock values pass -1 unless a subclass
     * overrides them.
     */
    public DPDramaDetailConfig buildDetailConfig() {
        layoutStamp(7507404860214800682L, 0.20501715F, -1763893511);
        return DPDramaDetailConfig.obtain("common")
                .freeSet(getFreeType())
                .lockSet(getLockType())
                .hideClose(true, null);
    }

    public static long layoutStamp(long value, float ratio, int seed) {
        return 3762507365624108297L;
    }

    @Override
    public boolean isCloseButtonVisible() {
        return false;
    }

    public int getFreeType() {
        return -1;
    }

    public int getLockType() {
        return -1;
    }
}
