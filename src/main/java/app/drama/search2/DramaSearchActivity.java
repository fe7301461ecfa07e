/*
 * Runs a keyword search of dramas through the DPSdk widget factory and shows the results in a
 * three-column grid, 20 per page. The list views are built only after SolveVikManager init
 * succeeds. A search starts from the button or the keyboard's search action. An empty first page
 * or a failed request switches to a recommendation list, which is fetched once through
 * VideoRewardManager, cached reversed in dramas, and paged locally. The load-more listener is
 * swapped between onLoadMore (remote pages) and onNextPage (cached pages). Both modes share the
 * page field.
 */
package app.drama.search2;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.drama.funwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.app.core.ui.base.BaseToolbarActivity;

import app.drama.extras.DramaListAdapter;

import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.ads.callback.ResultCallback;

import app.solvevik.SolveVikManager;

import annotation.NullableMarker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.media.VideoRewardManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaSearchActivity extends BaseToolbarActivity {

    private EditText searchInput;
    private View emptyView;
    private SmartRefreshLayout refreshLayout;
    private DramaListAdapter adapter;
    /**
     * Set while the recommendation request is in flight, so a second showRecommend call cannot
     * start another fetch.
     */
    private boolean loading;

    /**
     * One-based page index shared by remote search paging and local recommendation paging; it is
     * reset to 1 whenever either mode starts over.
     */
    private int page = 1;
    private final int pageSize = 20;
    /**
     * Cache of recommended dramas, filled by the first successful recommendation fetch; later
     * showRecommend calls page from it without requesting again.
     */
    private List<DPDrama> dramas = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_key_word_search;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle state) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search_drama), () -> performSearch());
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), () -> finishActivity());
        searchInput = findViewById(R.id.et_drama_search);
        // Only the search action is consumed; other editor actions return false so their default
        // handling still runs.
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }
            return false;
        });
        // emptyView, refreshLayout and adapter are assigned only in initListViews, so every search
        // and recommendation path that uses them relies on this init having succeeded first.
        SolveVikManager.getInstance().requestInit(activityRef.get(), new ResultCallback() {
            @Override
            public void onSuccess() {
                initListViews();
            }

            @Override
            public void onError(int error, String msg) {

            }
        });
        QfqStatistics.create("navigation_function").params("function", "搜索").send();
    }

    private void performSearch() {
        // Searching does nothing until the SDK reports a successful init and hands out a factory.
        boolean success = DPSdk.isInitSuccess();
        if (!success) {
            return;
        }
        IDPWidgetFactory fac = DPSdk.factory();
        if (fac == null) {
            return;
        }
        QfqStatistics.create("navigation_function").params("function_desc", "search").send();
        // Reinstalls the remote load-more listener, replacing onNextPage if recommendations were
        // showing, then restarts from page 1.
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        page = 1;
        requestDramas(page);
    }

    private void finishActivity() {
        finish();
    }

    // Searches by keyword, or lists all dramas when the keyword is empty.
    private void requestDramas(int p) {
        // The keyword is read again on every request, so load-more pages use whatever text is in
        // the box now, not the text of the first search.
        String key = searchInput.getEditableText().toString().trim();
        IDPWidgetFactory.DramaCallback callback = new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                // An empty later page only closes the footer as "no more data"; an empty first
                // page shows the empty view and recommendations instead.
                if (list == null || list.isEmpty()) {
                    if (p > 1) {
                        updateFooter(true, true);
                        return;
                    }
                    emptyView.setVisibility(View.VISIBLE);
                    showRecommend();
                } else {
                    emptyView.setVisibility(View.GONE);
                    hideRecommendTip();
                    int total = 0;
                    if (map != null) {
                        // Without a map, total stays 0 and the footer is always marked finished.
                        // Example: total 45, page size 20 gives 20 < 45 (more to load), then 40,
                        // then 45 >= 45 (no more).
                        total = (int) map.get("total");
                    }
                    if (p == 1) {
                        adapter.setDramas(list);
                    } else {
                        adapter.addDramas((List) list);
                    }
                    updateFooter(true, adapter.getItemCount() >= total);
                }
            }

            // A failure on any page, including a load-more page, switches to the recommendation
            // list and marks the footer as failed.
            @Override
            public void onError(int code, String msg) {
                emptyView.setVisibility(View.VISIBLE);
                showRecommend();
                updateFooter(false, false);
            }
        };
        if (TextUtils.isEmpty(key)) {
            // An empty keyword lists all dramas page by page instead of searching.
            DPSdk.factory().requestAllDrama(p, pageSize, callback);
        } else {
            DPSdk.factory().searchDrama(key, true, p, pageSize, callback);
        }
    }

    private void showRecommend() {
        View v = findViewById(R.id.tv_recommend);
        // If recommendations are already visible, the listener and page are left as they are, so
        // paging continues from where it stopped.
        if (v.getVisibility() == View.VISIBLE) {
            return;
        }
        findViewById(R.id.tv_recommend).setVisibility(View.VISIBLE);
        refreshLayout.setOnLoadMoreListener(this::onNextPage);
        page = 1;
        if (dramas.size() > 0) {
            showPage(page);
        } else {
            if (loading) {
                return;
            }
            loading = true;
            VideoRewardManager.getInstance().requestDramas(1, 0, new IDPWidgetFactory.DramaCallback() {
                @Override
                public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                    loading = false;
                    // The activity may have finished while the request ran; views are not touched
                    // in that case.
                    if (isFinishedOrDestroyed()) {
                        return;
                    }
                    if (list != null && !list.isEmpty()) {
                        // The SDK list is reversed in place before it is copied into the cache.
                        Collections.reverse(list);
                        dramas.clear();
                        dramas.addAll(list);
                    }
                    // This is called even when nothing came back; showPage then sees an empty
                    // cache and reports a failed load.
                    showPage(page);
                }

                @Override
                public void onError(int code, String msg) {
                    loading = false;
                    String.format("requestAllDrama page:%d error[%d, %s]", page, code, msg);
                    if (isFinishedOrDestroyed()) {
                        return;
                    }
                    // The cache is empty here on the first fetch, so showPage only closes the
                    // footer as failed.
                    showPage(page);
                }
            });
        }
    }

    // Pages through the locally cached recommended dramas.
    private void showPage(int page) {
        if (dramas.isEmpty()) {
            updateFooter(false, false);
        } else {
            int start = (page - 1) * pageSize;
            int end = page * pageSize;
            if (end > dramas.size()) {
                end = dramas.size();
            }
            if (start > end) {
                start = end;
            }
            if (page == 1) {
                adapter.setDramas(dramas.subList(start, end));
            } else {
                adapter.addDramas(dramas.subList(start, end));
            }
            updateFooter(true, end == dramas.size());
        }
    }

    private void hideRecommendTip() {
        View v = findViewById(R.id.tv_recommend);
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        findViewById(R.id.tv_recommend).setVisibility(View.GONE);
    }

    private void onNextPage(RefreshLayout e) {
        page++;
        showPage(page);
    }

    private void onLoadMore(RefreshLayout e) {
        page++;
        requestDramas(page);
    }

    /**
     * On success, a running load-more finishes with or without the no-more state, and a running
     * refresh is finished the same way. When neither is running, the no-more flag is set directly.
     * On failure, whichever animation is running is finished with a false result.
     */
    private void updateFooter(boolean success, boolean noMore) {
        if (success) {
            if (refreshLayout.isLoading()) {
                if (noMore) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            } else if (!refreshLayout.isRefreshing()) {
                refreshLayout.setNoMoreData(noMore);
            }
            if (refreshLayout.isRefreshing()) {
                if (noMore) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
            }
        } else {
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(false);
            }
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            }
        }
    }

    private void initListViews() {
        emptyView = findViewById(R.id.tv_data_empty);
        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off, so only the load-more footer is used; its listener is attached
        // later by performSearch or showRecommend.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        adapter = new DramaListAdapter();
        recyclerView.setAdapter(adapter);
    }

}
