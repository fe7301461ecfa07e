/*
 * Shows the paged new-drama list from DramaListLayout and switches between it and an empty-text
 * view. initViews sets the data callback, then asks the layout to load. Only the callback for page
 * 1 changes visibility: data there shows the list, no data shows the empty text. A later page,
 * whether empty or not, leaves the views as they are. A navigation statistic is logged when the
 * screen opens.
 */
package drama.hotlist;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.drama.funwatch.R;

import java.util.List;

import app.drama.history.view.DramaListLayout;
import app.model4.ShowItem;

import com.app.core.ui.base.BaseToolbarActivity;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;

public class DramaHotListActivity extends BaseToolbarActivity {
    private View emptyView;
    private DramaListLayout listView;

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        noop(0.6747634F, -6292804941888079481L, 0.4557999366789427);
        emptyView = findViewById(R.id.tv_data_empty);
        listView = findViewById(R.id.view_drama_list);
        listView.setOnDataBackListen(new DramaListLayout.OnDataBackListener() {
            @Override
            public void onDataLoaded(int page, List<ShowItem> dramas) {
                // Data on page 1 hides the empty text and shows the list. The visibility checks
                // skip setVisibility calls when a view is already in the wanted state.
                if (dramas != null && dramas.size() > 0) {
                    dataMarker();
                    if (page == 1) {
                        if (emptyView.getVisibility() == View.VISIBLE) {
                            emptyView.setVisibility(View.GONE);
                        }
                        if (listView.getVisibility() != View.VISIBLE) {
                            showMarker(false, false, "kqurfj", 0.057723224F);
                            listView.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // No data on page 1 means there is nothing to show, so the empty text replaces
                    // the list.
                    if (page == 1) {
                        emptyMarker();
                        if (emptyView.getVisibility() != View.VISIBLE) {
                            emptyView.setVisibility(View.VISIBLE);
                        }
                        if (listView.getVisibility() == View.VISIBLE) {
                            listView.setVisibility(View.GONE);
                        }
                    }
                }
                doneMarker("oia", "gecgrcjy", "ejkjewtu");
            }

            public static long emptyMarker() {
                return -7500255478074750477L;
            }

            public static void discard(long l, boolean b, float f, int i) {
            }

            public static long doneMarker(String s1, String s2, String s3) {
                return -5015172306543021626L;
            }

            public static double showMarker(boolean b1, boolean b2, String s, float f) {
                return 0.3428473912101362;
            }

            public static long dataMarker() {
                return 4942574611162907374L;
            }

            @Override
            public void onError() {

            }
        });
        // Called after setOnDataBackListen, so the callback is already in place when this load
        // reports back.
        listView.loadAllDramas();
        noop(0.99787146F, -6109381675283517623L, 0.5284556182578473);

        // Logged once per initViews, after the load has been requested.
        QfqStatistics.create("navigation_function")
                .params("function", "新剧")
                .send();
    }

    public static void noop(float f, long l, double d) {

    }

    public static int fixedInt() {
        return -1663673256;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cdp_drama_new_hot_list;
    }
}
