/*
 * Short-drama search screen: one search request fetches every match into the items cache, and the
 * list then pages through that cache locally, pageSize rows at a time. When a search returns
 * nothing, the list shows an empty row and a title row, then pages a server-side recommendation
 * list instead. The two modes share page, refreshLayout and the adapter, and each swaps in its own
 * load-more listener. The searching flag blocks overlapping searches and makes late recommendation
 * responses drop out. A random title fetched at start-up is used as the hint and as the keyword
 * when the box is left empty.
 */
package app.drama.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drama.funwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import annotation.NullableMarker;
import com.app.core.ui.base.BaseToolbarActivity;
import app.core.HttpClient;
import app.core.ServiceLocator;
import app.drama.main.module.constant.DramaSource;
import app.drama.view.HotSearchView;
import app.catalog.CatalogItem;
import app.catalog.ItemListResponse;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.util5.NetRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧搜索页面
 * 负责处理用户输入、搜索操作以及展示搜索结果
 */
public class SearchActivity extends BaseToolbarActivity {

    /** 搜索输入框 */
    private EditText searchInput;
    /** 搜索框清除按钮 */
    private ImageView clearButton;
    /** 热门搜索视图 */
    private HotSearchView hotSearchView;
    /** 短剧搜索结果适配器 */
    private DramaSetAdapter dramaAdapter;

    /** 当前短剧来源类型 */
    private int source = DramaSource.SourceTypeEnum.DRAMA_DEFAULT.getType();
    /** 搜索是否进行中 */
    private boolean searching;
    /** 无关键词搜索时随机推荐的短剧 */
    private CatalogItem hintItem;

    /** 当前页码（用于分页加载） */
    private int page = 1;
    /** 每页加载数量 */
    private int pageSize = 12;
    /** 智能刷新布局 */
    private SmartRefreshLayout refreshLayout;
    /** 当前页面维护的短剧列表缓存 */
    private List<CatalogItem> items = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_search_v2;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        if (getIntent() != null) {
            // Keeps the default source when the launching intent has no "source" extra.
            this.source = getIntent().getIntExtra("source", source);
        }

        hotSearchView = findViewById(R.id.view_hot_search);
        hotSearchView.setSource(source);

        initSearchViews();

        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), () -> SearchActivity.this.onBack());

        QfqStatistics.create("navigation_function").params("function", "搜索").send();
    }

    /**
     * 处理返回按钮点击事件
     */
    private void onBack() {
        onBackPressed();
    }

    /**
     * 初始化搜索相关视图
     */
    private void initSearchViews() {
        // 搜索输入框
        searchInput = findViewById(R.id.et_drama_search);
        // 清除按钮
        clearButton = findViewById(R.id.btn_clear);

        // 监听键盘搜索键
        searchInput.setOnEditorActionListener(this::onEditorAction);
        // 监听输入内容变化
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不处理
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 不处理
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 控制清除按钮的可见性
                clearButton.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
            }
        });

        // 搜索按钮点击事件
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search_drama), () -> SearchActivity.this.doSearch());

        // 清除按钮点击事件
        QfqFunctionUtil.setClickEvent(clearButton, () -> SearchActivity.this.clearInput());

        // 加载随机推荐短剧作为输入提示
        loadRandomHint();

        // Creates dramaAdapter and refreshLayout, which every later search or load-more callback
        // uses.
        initRefreshLayout();
    }

    /**
     * 清空输入框
     */
    private void clearInput() {
        // Clearing the text also hides the clear button through the TextWatcher above.
        searchInput.setText("");
    }

    /**
     * 初始化刷新、上拉加载更多布局
     */
    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        // Pull-to-refresh is off; only the load-more footer is used.
        refreshLayout.setEnableRefresh(false);
        // 设置底部加载组件
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));

        // 获取短剧列表视图
        RecyclerView rv = findViewById(R.id.recyclerView);

        // 配置展示3列布局
        GridLayoutManager layoutManager = new GridLayoutManager(activityRef.get(), 3);
        // 空结果与推荐标题项占满整行
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // dramaAdapter is assigned below, after this lookup is built, but the grid only
                // queries span sizes once the adapter is attached.
                int itemType = dramaAdapter.getItemViewType(position);
                // Empty and title rows take all 3 columns; drama cells take 1, so three sit per
                // row.
                return (itemType == -1 || itemType == 1) ? layoutManager.getSpanCount() : 1;
            }
        });
        // 绑定布局管理器
        rv.setLayoutManager(layoutManager);
        // 设置列表适配器
        rv.setAdapter(dramaAdapter = new DramaSetAdapter());
    }

    /**
     * 执行搜索
     */
    private void doSearch() {
        // 防止重复搜索
        if (searching) {
            return;
        }
        // Set before any early return so that rapid taps or repeated IME actions start at most one
        // request until onFinish clears it.
        searching = true;

        // 隐藏热门搜索视图
        if (hotSearchView.getVisibility() == View.VISIBLE) {
            // Once hidden here, the hot-search panel stays gone for the rest of this screen.
            hotSearchView.setVisibility(View.GONE);
        }

        // 获取搜索框内容
        String keyword = searchInput.getText().toString();
        // Empty or whitespace-only input falls back to the hint title; with no hint, the flag is
        // released so the user can try again after typing.
        if (keyword == null || keyword.trim().length() == 0) {
            if (hintItem != null) {
                keyword = hintItem.title;
            } else {
                ToastUtils.showShort("请输入搜索内容");
                searching = false;
                return;
            }
        }

        QfqStatistics.create("navigation_function").params("function_desc", "search").send();

        // Restores local paging, since an earlier empty result may have switched the footer to
        // recommendation paging.
        refreshLayout.setOnLoadMoreListener(event -> {
            SearchActivity.this.onSearchRefresh(event);
        });
        // Clears any no-more-data state left by the previous query so the footer can load again.
        refreshLayout.setNoMoreData(false);
        // Resets paging before the request, so requestPage shows the first slice of the new
        // results.
        page = 1;

        NetRequest.postRequest(ServiceLocator.getPlatformService().getBaseUrl(), "ellatia/to-search")
                .addParam("source", String.valueOf(source))
                .addParam("title", keyword)
                .send(new HttpClient.ResponseCallback<ItemListResponse>() {

                    @Override
                    public Class<ItemListResponse> getClazz() {
                        return ItemListResponse.class;
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // A closed screen skips all view work.
                        if (SearchActivity.this.isFinishedOrDestroyed()) {
                            return;
                        }
                        // Releasing the flag before requestPage lets a follow-up empty-state
                        // recommendation load apply its results, because requestChoiceness ignores
                        // responses while searching is true.
                        searching = false;
                        // Pages from items, which onSuccess replaces; if onSuccess did not run,
                        // the previous cache is paged instead.
                        SearchActivity.this.requestPage(page);
                    }

                    @Override
                    public void onSuccess(ItemListResponse response) {
                        if (SearchActivity.this.isFinishedOrDestroyed()) {
                            return;
                        }
                        // Cleared even when the response has no items, so an empty answer leaves
                        // no stale results and requestPage goes to the empty state.
                        items.clear();
                        if (response != null && response.items != null && !response.items.isEmpty()) {
                            items.addAll(response.items);
                        }
                    }
                });
    }

    /**
     * 加载随机推荐短剧
     */
    private void loadRandomHint() {
        NetRequest.postRequest(ServiceLocator.getPlatformService().getBaseUrl(), "ellatia/random-ellatia-query")
                .addParam("source", source)
                .addParam("type", 2)
                .addParam("ps", 1)
                .send(new HttpClient.ResponseCallback<ItemListResponse>() {

                    @Override
                    public Class<ItemListResponse> getClazz() {
                        return ItemListResponse.class;
                    }

                    @Override
                    public void onSuccess(ItemListResponse response) {
                        if (SearchActivity.this.isFinishedOrDestroyed()) {
                            return;
                        }
                        if (response != null && response.items != null && response.items.size() > 0) {
                            hintItem = response.items.get(0);
                            searchInput.setHint(hintItem.title);
                        }
                    }
                });
    }

    /**
     * 精选列表加载更多事件
     */
    private void onLoadMore(RefreshLayout event) {
        // Pages through recommendations from the server, unlike onSearchRefresh, which slices the
        // local cache.
        requestChoiceness(++page);
    }

    /**
     * 搜索结果加载更多事件
     */
    private void onSearchRefresh(RefreshLayout event) {
        requestPage(++page);
    }

    /**
     * 从已缓存的搜索结果中加载指定页
     */
    private void requestPage(int currentPage) {
        // With pageSize 12 and 30 cached items: page 1 gives [0,12), page 3 gives end 36 clipped
        // to 30, so [24,30), and allLoaded becomes true.
        int end = currentPage * pageSize;
        int start = end - pageSize;
        if (end > items.size()) {
            end = items.size();
        }

        if (currentPage == 1) {
            // 没有搜索结果时展示空状态和精选推荐
            if (items.size() == 0) {
                // Each lambda is a MultiItemEntity whose getItemType returns -1 for the empty row
                // and 1 for the recommendation title.
                dramaAdapter.setList(CollectionUtils.newArrayList(
                        () -> -1,
                        () -> 1
                ));
                refreshLayout.setOnLoadMoreListener(event -> {
                    SearchActivity.this.onLoadMore(event);
                });
                // Recommendation paging restarts from page 1, which requestChoiceness fetches
                // directly.
                page = 1;
                requestChoiceness(1);
                return;
            }
            // setList replaces whatever the previous search or empty state showed, while later
            // pages are appended.
            dramaAdapter.setList(items.subList(start, end));
        } else {
            dramaAdapter.addData(items.subList(start, end));
        }

        // Marks no more data once the slice reaches the cache end; 12 items end at exactly 12 on
        // page 1, so the footer stops immediately.
        updateRefreshState(true, end >= items.size());
    }

    /**
     * 结束刷新布局当前的刷新或加载状态
     */
    private void updateRefreshState(boolean needRefresh, boolean allLoaded) {
        // needRefresh true means the load succeeded and allLoaded picks the no-more-data finish;
        // false finishes the load as failed.
        if (needRefresh) {
            // Refresh is disabled on this layout, so the load-more branch is the path the footer
            // normally triggers.
            if (refreshLayout.isRefreshing()) {
                if (allLoaded) {
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
            } else {
                if (allLoaded) {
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

    /**
     * 请求精选短剧数据
     *
     * @param currentPage 页码
     */
    private void requestChoiceness(int currentPage) {
        NetRequest.postRequest(ServiceLocator.getPlatformService().getBaseUrl(), "ellatia/choiceness")
                .addParam("source", source)
                .addParam("pn", currentPage)
                .addParam("ps", pageSize)
                .send(new HttpClient.ResponseCallback<ItemListResponse>() {

                    @Override
                    public Class<ItemListResponse> getClazz() {
                        return ItemListResponse.class;
                    }

                    @Override
                    public void onSuccess(ItemListResponse response) {
                        // Drops the answer if a new search started or search results now exist, so
                        // recommendations never mix into search results.
                        if (SearchActivity.this.isFinishedOrDestroyed() || searching || items.size() > 0) {
                            return;
                        }

                        // 无数据显示
                        Runnable showNoMore = () -> {
                            SearchActivity.this.updateRefreshState(true, true);
                            dramaAdapter.addData((MultiItemEntity) () -> -1);
                        };

                        if (response != null && response.items != null && !response.items.isEmpty()) {
                            dramaAdapter.addData(response.items);

                            // A page shorter than pageSize is treated as the last one; a full page
                            // of 12 leaves loading enabled.
                            SearchActivity.this.updateRefreshState(true, response.items.size() < pageSize);
                        } else {
                            showNoMore.run();
                        }
                    }

                    @Override
                    public void onError(String errorMsg) {
                        if (SearchActivity.this.isFinishedOrDestroyed() || searching || items.size() > 0) {
                            return;
                        }
                        SearchActivity.this.updateRefreshState(false, false);
                        // Undoes the increment from onLoadMore so the next scroll asks for the
                        // same page again.
                        page--;
                    }
                });
    }

    /**
     * 处理键盘搜索键事件，触发搜索
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed; other actions return false and keep their
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Closes the soft keyboard so the results grid is visible after the search starts.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        }
        return false;
    }

    /**
     * Passes the source type's int under the "source" extra that initViews reads back.
     */
    public static void start(Context context, DramaSource.SourceTypeEnum sourceType) {
        context.startActivity(
                new Intent(context, SearchActivity.class)
                        .putExtra("source", sourceType.getType())
        );
    }

}
