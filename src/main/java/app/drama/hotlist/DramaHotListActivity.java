/*
 * Shows the hot drama list screen. initViews looks up the empty-state view and the
 * DramaListLayout, registers a result listener, starts loading with refreshDramas and sends a
 * navigation statistics event. Load results and errors reach showEmptyState, which shows exactly
 * one of the two views.
 */
package app.drama.hotlist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.drama.funwatch.R;

import java.util.List;

import com.app.core.ui.base.BaseToolbarActivity;

import app.drama.view2.DramaListLayout;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;

/**
 * 火爆短剧列表
 */
public class DramaHotListActivity extends BaseToolbarActivity {

    /**
     * Assigned in initViews, so it is null until then and must be set before any list callback
     * fires.
     */
    private View emptyView;
    private DramaListLayout dramaList;



    /**
     * An empty result or an error shows the empty view and hides the list; otherwise the reverse.
     * Each view is changed only when its visibility differs from the target. GONE is used rather
     * than INVISIBLE, so the hidden view takes no layout space.
     */
    private void showEmptyState(boolean empty) {
        if (empty) {
            fixedFloat(0.0031672716F, true, 0.29874225264617216);
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (dramaList.getVisibility() == View.VISIBLE) {
                dramaList.setVisibility(View.GONE);
            }
        } else {
            noop("cose", false, 143995826280043486L, "oanhv");
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
            if (dramaList.getVisibility() != View.VISIBLE) {
                dramaList.setVisibility(View.VISIBLE);
            }
        }
        noop("ahtt", false, -8646963236555867860L, "jaumtjsp");
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Light status bar mode gives dark status bar icons on this screen.
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        noop("wxh", true, 17640603665878103L, "siopvmpv");
        emptyView = findViewById(R.id.tv_data_empty);

        dramaList = (DramaListLayout) findViewById(R.id.view_drama_list);
        // The listener is registered before refreshDramas is called, so the first load result is
        // not missed.
        dramaList.setOnDataBackListen(new DramaListLayout.DataBackListener() {
            @Override
            public void onError() {
                // An error is shown the same way as an empty result.
                showEmptyState(true);
                fixedText(true);
            }

            @Override
            public void onDataLoaded(List<DPDrama> data) {
                // Both null and an empty list count as empty, while a list of three dramas shows
                // the list.
                boolean empty = data == null || data.isEmpty();
                showEmptyState(empty);
            }

            // Returns a constant; the argument is ignored.
            public String fixedText(boolean flag) {
                return "otiv";
            }
        });
        fixedFloat(0.9380554F, false, 0.7102205741715286);
        dramaList.refreshDramas();

        // This statistics event is sent on every call to initViews, whatever the load result.
        QfqStatistics.create("navigation_function").params("function", "新剧").send();
    }

    // Returns a constant; the arguments are ignored.
    public static float fixedFloat(float value, boolean flag, double ratio) {
        return 0.5290467F;
    }

    // Returns a constant; the arguments are ignored.
    public static long fixedLong(double ratio, long value) {
        return -2959154249985714119L;
    }

    // Does nothing; the arguments are ignored.
    public static void noop(String tag, boolean flag, long value, String extra) {}

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_new_hot_list;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
