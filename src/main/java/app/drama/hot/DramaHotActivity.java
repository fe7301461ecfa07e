/*
 * Shows a three-column grid of dramas, fetching the first page when the refresh layout
 * auto-refreshes on startup. onRefresh and onLoadMore set the shared page counter and call
 * loadPage, whose callback replaces or appends adapter data and then calls updateRefreshState to
 * end whichever gesture is running. A failed load-more steps the counter back so the same page is
 * asked for again, and a short or empty page marks the end of data.
 */
package app.drama.hot;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.drama.funwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.json.JSONObject;

import java.util.Collections;

import com.app.core.ui.base.BaseToolbarActivity;

import app.drama.main.module.constant.DramaSource;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.core.CallbackUtil;
import app.core.HttpClient;
import app.core.ServiceLocator;

import annotation.NullableMarker;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.catalog.ItemListResponse;

import app.util5.NetRequest;

import vch.qqf.common.QfqStatistics;

/**
 * Grid of dramas loaded page by page from "ellatia/choiceness". A pull-to-refresh restarts at page
 * 1, and load-more appends the next page.
 */
public class DramaHotActivity extends BaseToolbarActivity {

    /**
     * Defaults to the DRAMA_DEFAULT type and is overridden by the "source" intent extra; it is
     * sent with every page request.
     */
    private int sourceType;

    /**
     * 1-based page number shared by refresh and load-more; pageSize also serves as the threshold
     * for detecting the last page.
     */
    private int page = 1;
    private int pageSize = 12;
    private DramaHotAdapter adapter;
    private SmartRefreshLayout refreshLayout;

    public DramaHotActivity() {
        sourceType = DramaSource.SourceTypeEnum.DRAMA_DEFAULT.getType();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        if (getIntent() != null) {
            sourceType = getIntent().getIntExtra("source", sourceType);
        }
        initViews();

        // 统计
        QfqStatistics.create("navigation_function")
                .params("function", "新剧")
                .send();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_hot_new_v2;
    }

    private void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activityRef.get(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The type -1 empty placeholder spans all three columns, while drama items take
                // one each.
                return adapter.getItemViewType(position) == -1 ? 3 : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter = new DramaHotAdapter());

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Starts the first load, because autoRefresh fires onRefresh, which requests page 1.
        refreshLayout.autoRefresh();
    }

    private void onRefresh(RefreshLayout event) {
        page = 1;
        loadPage(page);
    }

    private void onLoadMore(RefreshLayout event) {
        // Advanced before the request; onError reverses it for pages after the first.
        page++;
        loadPage(page);
    }

    private void loadPage(final int pageNum) {
        NetRequest.postRequest(ServiceLocator.getPlatformService().getBaseUrl(), "ellatia/choiceness")
                .addParam("classifyId", -2)
                .addParam("source", sourceType)
                .addParam("ps", pageSize)
                .addParam("pn", pageNum)
                .send(new HttpClient.ResponseCallback<ItemListResponse>() {
                    @Override
                    public Class<ItemListResponse> getClazz() {
                        return ItemListResponse.class;
                    }

                    @Override
                    public void onSuccess(ItemListResponse response) {
                        // Drops the result once the activity is finishing or destroyed, so no
                        // adapter or layout is touched afterward.
                        if (isFinishedOrDestroyed()) return;
                        if (response != null && CollectionUtils.isNotEmpty(response.items)) {
                            if (pageNum == 1) {
                                adapter.setList(response.items);
                            } else {
                                adapter.addData(response.items);
                            }
                        } else if (pageNum == 1) {
                            // an item of type -1 shows the empty view
                            adapter.setList(Collections.singletonList((MultiItemEntity) () -> -1));
                        }
                        // The list counts as finished when the page is missing, empty or shorter
                        // than pageSize; with 12 per page, 7 items ends paging, while exactly 12
                        // lets another load-more run.
                        updateRefreshState(true, response == null || CollectionUtils.isEmpty(response.items) || response.items.size() < pageSize);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (isFinishedOrDestroyed()) return;
                        // For example, a failed page 3 sets page back to 2, so the next load-more
                        // requests page 3 again.
                        if (pageNum > 1) page--;
                        updateRefreshState(false, false);
                    }

                    @Override
                    public void onExtResponse(JSONObject object) {
                        CallbackUtil.notifyExtResponse(this, object);
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        CallbackUtil.notifyFinish(this, isSuccess);
                    }
                });
    }

    /**
     * Decides between ending a refresh and ending a load-more by whether the layout is still
     * refreshing; isEmptyData selects the no-more-data variants that stop further load-more.
     */
    private void updateRefreshState(boolean isSuccess, boolean isEmptyData) {
        if (isSuccess) {
            if (refreshLayout.isRefreshing()) {
                if (isEmptyData) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
            } else {
                if (isEmptyData) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        } else {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            } else {
                refreshLayout.finishLoadMore(false);
            }
        }
    }
}
