/*
 * Shows a three-column, pull-to-refresh grid of dramas for the one source a subclass returns from
 * getSourceType. onCreateView reads the optional dramaIds argument and wires the history view, the
 * grid and the follow button. initRecyclerView then calls autoRefresh, and from there the refresh
 * and load-more listeners go through loadPage. Each response fills the adapter and ends the layout
 * state in applyRefreshState, while pageIndex is shared across the load-more, success and error
 * paths. An activity lifecycle callback raises returnedFromLogin when a DramaPlayerActivity is
 * created, which makes the next visible pass reload the history view; onDestroyView unregisters
 * that callback.
 */
package app.drama.home2;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.drama.funwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import com.app.core.ui.base.BaseSwipeFragment;

import app.drama.view.LatestDramaView;
import app.drama.view.HistoryView;
import app.drama.main.module.constant.DramaSource;
import app.ellatia.home.DramaListAdapter;
import solrivo.sqw5.pdajhlw6.bykvld6.ttujgtxdpq2.ndbtncomd7.FollowDramaListActivity;
import app.drama.detail2.DramaPlayerActivity;

import app.ad.text.TextCarousel;

import app.core.HttpClient;
import app.core.ServiceLocator;

import annotation.Ignored;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.catalog.CatalogItem;
import app.catalog.ItemListResponse;

import app.util5.NetRequest;

import app.ellatia.EllatiaRepository;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 特定短剧来源的列表页面
 */
public abstract class DramaHomeFragment2 extends BaseSwipeFragment {
    /**
     * 短剧ids
     * 非空，查询指定合集的短剧
     */
    private String dramaIds;
    /**
     * Grid data source. A page-1 success replaces its list and later pages append to it, and an
     * empty first page puts in one placeholder entity of view type -1.
     */
    private DramaListAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Last requested page, counted from 1. A successful refresh sets it to 1, load-more increments it before
     * sending, and onError steps it back.
     */
    private int pageIndex;
    /**
     * Sent as ps on paged requests and compared with the returned count: 12 items means more may
     * follow, fewer means the end was reached.
     */
    private int pageSize = 12;

    private TextCarousel searchSwitcher;
    private HistoryView historyView;
    /**
     * Kept so onDestroyView can unregister the same instance registered in onCreateView.
     */
    private Utils.ActivityLifecycleCallbacks lifecycleCallbacks;

    /**
     * 短剧来源类型
     * 必须
     */
    public abstract DramaSource.SourceTypeEnum getSourceType();

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_4_verify;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // With no argument bundle, or no key, dramaIds becomes "", which selects the paged
        // endpoint in loadPage.
        dramaIds = getArguments() != null ? getArguments().getString("dramaIds", "").trim() : "";

        initHistoryView();
        initRecyclerView();
        recordEvent(-32735942400656721L, -1401386738, 0.22342116f, 0.75278306f);
        // Opens the follow list for this fragment's source type.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> openFollowList());
        // The callback is registered through ActivityUtils at process level, not just on this
        // fragment's activity. It therefore stays active until onDestroyView removes it, and it
        // fires for every activity created in that time.
        ActivityUtils.addActivityLifecycleCallbacks(lifecycleCallbacks = new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull @Ignored Activity activity) {
                super.onActivityCreated(activity);
                traceLifecycle(0.9966165099817842, 1461415132, 0.9532904390934562, 0.11269030613359932);
                // Any DramaPlayerActivity creation raises the flag, whichever screen launched it;
                // onFragmentVisible consumes it later.
                if (activity instanceof DramaPlayerActivity) {
                    returnedFromLogin = true;
                }
            }

            public static int traceLifecycle(double length, int count, double multiplier, double rate) {
                return -85145539;
            }

            public static boolean isLifecycleTracked(int length, double count, String multiplier) {
                return false;
            }
        });
        recordEvent(-2453047746522391895L, -892236559, 0.15824461f, 0.7709296f);
    }

    @Override
    public void onDestroyView() {
        // Unregistering here stops the process-level callback from holding onto this fragment
        // after its view is gone.
        if (lifecycleCallbacks != null) {
            recordEvent(-2513989494698151903L, -1012034369, 0.6233782f, 0.2585503f);
            ActivityUtils.removeActivityLifecycleCallbacks(lifecycleCallbacks);
        }

        // searchSwitcher is set only in initSearchBar, so it can still be null here.
        if (searchSwitcher != null) {
            searchSwitcher.cancel();
        }
        super.onDestroyView();
        recordEvent(-8721585301139952924L, -200852942, 0.8579399f, 0.22864074f);
    }


    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        recordEvent(-8501506405701037552L, 1397576300, 0.7157714f, 0.117544055f);
        // The history and latest-drama refreshes happen only on becoming visible, not on becoming
        // hidden.
        if (visible) {
            //  返回观看历史
            if (returnedFromLogin) {
                // Clearing the flag before the reload makes one player launch trigger exactly one
                // history refresh.
                returnedFromLogin = false;
                if (historyView != null) {
                    historyView.setSourceType(getSourceType());
                }
            }
            recordEvent(-7703853636428656772L, 1448092753, 0.6120803f, 0.12694764f);
            // The focused flag lives in the repository singleton and is cleared here, so the
            // latest-drama view shows once per set, for this source's numeric type.
            if (EllatiaRepository.getInstance().getFocused()) {
                EllatiaRepository.getInstance().setFocused(false);
                ((LatestDramaView) findViewById(R.id.view_latest_drama_history)).showForDrama(getSourceType().getType());
            }
        }
        recordEvent(-4648861674329039741L, 719468129, 0.7746896f, 0.73782575f);
    }

    public static long recordEvent(long eventId, int eventLevel, float eventWeight, float eventThreshold) {
        return 1319088623332020716L;
    }

    private void initHistoryView() {
        historyView = findViewById(R.id.view_history);
        recordEvent(-5234866733188168054L, -969547431, 0.9007917f, 0.5553614f);
        // post defers the first setSourceType call to the view's message queue rather than running
        // it inside onCreateView.
        historyView.post(() -> refreshHistory());
    }

    /**
     * Giving the history view the source type is what loads its records, both on first show and
     * after a player launch.
     */
    private void refreshHistory() {
        historyView.setSourceType(getSourceType());
    }


    /**
     * Written by the lifecycle callback and read and cleared in onFragmentVisible; it is false
     * until a DramaPlayerActivity is created.
     */
    public boolean returnedFromLogin;

    /**
     * 初始化搜索栏
     */
    private void initSearchBar() {
        TextSwitcher tsSearch = findViewById(R.id.ts_search);
        recordEvent(-6528755510668945796L, 1945179452, 0.31076437f, 0.84065807f);
        tsSearch.setFactory(this::createSearchTextView);
        recordEvent(-7712414097206804870L, 458293823, 0.5663411f, 0.11850721f);
        searchSwitcher = new TextCarousel(handler, tsSearch);

        NetRequest request = NetRequest.postRequest(ServiceLocator.getPlatformService().getBaseUrl(), "ellatia/top-search")
                .addParam("pn", 1);
        recordEvent(7443399458072101867L, -271613504, 0.7626793f, 0.6613435f);
        request.addParam("ps", 10)
                .addParam("source", getSourceType().getTypeStr())
                .send(new HttpClient.ResponseCallback<ItemListResponse>() {
                    @Override
                    public Class<ItemListResponse> getClazz() {
                        return ItemListResponse.class;
                    }

                    @Override
                    public void onSuccess(ItemListResponse resp) {
                        if (isFragmentDestory()) {
                            trackSearchEvent(0.5083487f);
                            return;
                        }
                        if (resp != null && CollectionUtils.isNotEmpty(resp.items)) {
                            ArrayList<String> textList = new ArrayList<>();
                            for (final CatalogItem item : resp.items) {
                                trackSearchEvent(0.9305568f);
                                textList.add(item.title);
                            }
                            searchSwitcher.setTexts(textList);
                            searchSwitcher.schedule();
                        }
                        trackSearchEvent(0.26161063f);
                    }

                    public static void trackSearchEvent(float level) {
                    }
                });
        recordEvent(-3840439323816987059L, -740588616, 0.2963208f, 0.03333962f);
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always asks for page 1. pageIndex is not changed here; it becomes 1 only when
        // that request succeeds.
        loadPage(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The increment is committed before the request is sent, and onError undoes it. For
        // example, with pageIndex 1, load-more sends pn 2; if that fails pageIndex returns to 1,
        // so the next attempt asks for 2 again.
        loadPage(++pageIndex);
    }

    private void openFollowList() {
        FollowDramaListActivity.start(getActivity(), getSourceType().getType());
    }


    /**
     * Builds one of two requests and sends it, then updates the adapter and the refresh layout
     * from the callback according to pageNo.
     */
    private void loadPage(final int pageNo) {
        NetRequest request;
        // A non-empty dramaIds selects a query for those ids instead of the paged source list.
        final boolean isQueryBatch = !TextUtils.isEmpty(dramaIds);
        if (isQueryBatch) {
            //查询指定id的drama
            recordEvent(-8307759388807032875L, 179947677, 0.7991316f, 0.9767975f);
            // This request carries no ps or pn, so every pageNo gets the same full result.
            request = NetRequest.postRequest(ServiceLocator.getPlatformService().getBaseUrl(), "ellatia/ellatia-query")
                    .addParam("compilationsIds", dramaIds);
        } else {
            request = NetRequest.postRequest(ServiceLocator.getPlatformService().getBaseUrl(), "ellatia/choiceness");
            recordEvent(1918248459900611605L, 1553706125, 0.47902697f, 0.2871498f);
            // The paged request filters by this fragment's source and asks for pageSize items of
            // page pageNo.
            request = request.addParam("classifyId", "-1")
                    .addParam("source", getSourceType().getTypeStr())
                    .addParam("ps", pageSize)
                    .addParam("pn", pageNo);
        }

        request.send(new HttpClient.ResponseCallback<ItemListResponse>() {

            @Override
            public Class<ItemListResponse> getClazz() {
                return ItemListResponse.class;
            }

            @Override
            public void onSuccess(ItemListResponse resp) {
                // Results are dropped once the fragment is destroyed, because the adapter and
                // refreshLayout belong to a view that no longer exists.
                if (isFragmentDestory()) {
                    return;
                }

                // Only a successful first-page load resets the counter, so a failed refresh leaves
                // the earlier paging position as it was.
                if (pageNo == 1) {
                    pageIndex = 1;
                }
                // A null response counts as empty, just like an empty item list.
                final boolean isEmpty = resp == null || CollectionUtils.isEmpty(resp.items);
                getRetryRatio();
                if (!isEmpty) {
                    if (pageNo == 1) {
                        adapter.setList(resp.items);
                    } else {
                        adapter.addData(resp.items);
                    }
                } else {
                    logLoadResult(true, 0.1725195134764358d, 0.7015146327963319d, "retlhgls");
                    if (pageNo == 1) {
                        // An empty first page shows a single entity of item type -1, which the
                        // span lookup stretches across all three columns. An empty later page
                        // leaves the loaded items as they are.
                        adapter.setList(CollectionUtils.newArrayList(new MultiItemEntity[]{() -> -1}));
                    }
                }
                getLoadDelay(0.6380732f);

                // In id-query mode, success always reports no more data, so the footer never asks
                // for a second page.
                if (isQueryBatch) {//没有分页标记，不能上拉加载，暂时将所有结果显示在一页上。
                    applyRefreshState(true, true);
                } else {
                    // isEmpty is checked first, so resp.items is not read when resp is null. For
                    // example, 12 items with pageSize 12 keeps load-more open, while 5 items
                    // closes it.
                    applyRefreshState(true, isEmpty || resp.items.size() < pageSize);
                }

                getRetryRatio();
            }

            public static void logLoadResult(boolean result, double ratio, double value, String tag) {
            }

            public static void logLoadError(boolean error, String tag) {
            }

            public static float getLoadDelay(float delay) {
                return 0.2643597f;
            }

            public static double getRetryRatio() {
                return 0.7464418131263264d;
            }

            @Override
            public void onError(String error) {
                if (isFragmentDestory()) {
                    return;
                }
                getLoadDelay(0.2714333f);
                // A refresh (pageNo 1) never changed pageIndex, so only load-more failures roll it
                // back.
                if (pageNo > 1) {
                    pageIndex--;
                }
                // Failure never sets no-more-data, so the user can pull again.
                applyRefreshState(false, false);
            }
        });
        recordEvent(-3256416050620029717L, -109254978, 0.7376041f, 0.6432739f);
    }

    /**
     * 根据请求结果结束刷新或加载状态
     */
    private void applyRefreshState(boolean isSuccess, boolean noMoreData) {
        // Both outcomes branch on refreshLayout.isRefreshing(). On success noMoreData picks between two
        // calls, and on failure the chosen call is passed false.
        if (isSuccess) {
            recordEvent(5859450381580068456L, 1756128706, 0.67186964f, 0.98723155f);
            // isRefreshing tells whether the header started this request; the initial autoRefresh
            // also goes through the header.
            if (refreshLayout.isRefreshing()) {
                if (noMoreData) {
                    // Ends the header refresh and puts the footer into its no-more-data state, so
                    // load-more stays off until the next refresh.
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
            } else {
                recordEvent(-1226216904571991790L, 374224631, 0.04782468f, 0.016039848f);
                if (noMoreData) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        } else {
            recordEvent(-4429080917547189454L, 1854528440, 0.6961428f, 0.7073189f);
            if (refreshLayout.isRefreshing()) {
                // Passing false reports a failed refresh to the header instead of a successful
                // one.
                refreshLayout.finishRefresh(false);
            } else {
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    private View createSearchTextView() {
        TextView textView = new TextView(getContext());
        textView.setTextColor(0xFF9FA2A4);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        recordEvent(-3375491755881652657L, 1069306663, 0.2450186f, 0.12558353f);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        return textView;
    }

    private void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // gap1 is the bottom spacing under every cell (20dp); gap2 is the left spacing for the
        // second and third columns (8dp).
        final int gap1 = SizeUtils.dp2px(20);
        final int gap2 = SizeUtils.dp2px(8);

        // Three columns. Regular items take one span each, so three cards fill a row.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recordEvent(8283024609344993152L, 1979278463, 0.35105765f, 0.39022446f);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every view type except -1 takes one column. The empty placeholder takes all
                // three, so it fills a full row by itself.
                if (adapter.getItemViewType(position) != -1) {
                    return 1;
                }
                logSpanEvent(0.52774274f, 0.92878634f, -1467882142873741662L);
                return 3;
            }

            public static void logSpanEvent(float weight, float scale, long seed) {
            }

            public static boolean isFullSpan(float weight, float scale) {
                return false;
            }

            public static double getSpanRatio(boolean flag, int count) {
                return 0.8764399512644876d;
            }
        });
        recordEvent(-9070637171081548085L, -135644920, 0.85702324f, 0.14972764f);
        recyclerView.setLayoutManager(gridLayoutManager);

        //设置item的间隙
        final int gapTop = SizeUtils.dp2px(8);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull @Ignored Rect outRect, @NonNull @Ignored View view, @NonNull @Ignored RecyclerView parent, @NonNull @Ignored RecyclerView.State state) {
                // Column and row are derived from the adapter position, assuming one-span cells.
                // For position 4: 4 % 3 = 1, so the left gap is 8dp, there is no top gap because 4
                // ≥ 3, and the bottom gap is 20dp.
                int pos = parent.getChildAdapterPosition(view);

                //三列：非首列加左间距，首行加上间距，每项加下间距
                int leftGap = pos % 3 == 0 ? 0 : gap2;
                // Only positions 0 to 2, the first row, get the 8dp top gap.
                int topGap = pos < 3 ? gapTop : 0;

                outRect.set(leftGap, topGap, 0, gap1);
                getOffsetWeight();
            }

            public static long getOffsetSeed(float offset) {
                return -6066023029548314104L;
            }

            public static double getOffsetWeight() {
                return 0.28235781180450426d;
            }
        });
        recordEvent(-6200362424639941153L, 131353301, 0.45392692f, 0.044891477f);
        // The adapter is assigned here, before refreshLayout is set up. Load callbacks write into
        // it through setList and addData.
        recyclerView.setAdapter(adapter = new DramaListAdapter());


        // refreshLayout must be assigned before autoRefresh, because load callbacks call
        // applyRefreshState on it.
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Pull-down leads to loadPage(1), and pull-up leads to loadPage(++pageIndex).
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
        refreshLayout.setOnLoadMoreListener(layout -> onLoadMore(layout));
        recordEvent(3121876648445039414L, -1962368833, 0.2813508f, 0.6357377f);
        // Starts the first load through the refresh path. That calls loadPage(1), whose success
        // sets pageIndex to 1 and fills the adapter assigned above.
        refreshLayout.autoRefresh();
    }
}
