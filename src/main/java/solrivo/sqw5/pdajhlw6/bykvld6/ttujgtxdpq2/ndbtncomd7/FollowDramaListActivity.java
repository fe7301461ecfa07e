/*
 * Lists the user's followed dramas for one source type in a three-column grid, paging them from
 * the "ellatia/binge-watch-list" endpoint behind a pull-to-refresh layout. initViews reads the
 * source from the intent, builds the grid, adapter and empty view, then calls autoRefresh, which
 * fires onRefresh and loads page 1. Load-more requests the next page. Each response either
 * replaces or appends the list, and finishLoading closes whichever gesture is running. Follow
 * toggles arriving over EventBus are tallied in changedItems, and onResume reloads from page 1
 * when a net change remains.
 */
package solrivo.sqw5.pdajhlw6.bykvld6.ttujgtxdpq2.ndbtncomd7;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.drama.funwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;

import com.app.core.ui.base.BaseToolbarActivity;

import app.drama.main.module.constant.DramaSource;
import app.drama.hot.DramaHotActivity;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.catalog.ItemListResponse;
import app.model3.SdkInitParams;
import app.core.HttpClient;
import app.core.ServiceLocator;
import app.ellatia.EllatiaRepository;
import app.util5.NetRequest;
import annotation.NullableMarker;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 用户追剧列表
 */
public class FollowDramaListActivity extends BaseToolbarActivity {

    /**
     * Pages are 1-based. Load-more advances page before the request is sent and onError rolls it
     * back; a refresh resets it to 1 once page 1 has arrived.
     */
    private int page = 1;
    /**
     * Sent as "ps". A page shorter than this marks the end: 12 items keeps load-more enabled,
     * while 11 stops it.
     */
    private int pageSize = 12;
    private FollowDramaAdapter adapter;
    /**
     * Overwritten by the "source" intent extra when present. It is sent as "source" and matched
     * against incoming events.
     */
    private int sourceType = DramaSource.SourceTypeEnum.DRAMA_DEFAULT.getType();
    private SmartRefreshLayout refreshLayout;
    /**
     * Keyed by event label. A second event for the same label removes the entry, so a follow
     * followed by an unfollow cancels out and causes no reload.
     */
    private HashMap<String, Boolean> changedItems = new HashMap<>();

    public FollowDramaListActivity() {
        trace(0.7635536F);
        traceTag(-4798661253009363443L, false, 7545719428501130098L);
    }

    /**
     * The source value travels as the "source" extra that initViews reads back.
     */
    public static void start(Context context, int source) {
        Intent intent = new Intent(context, FollowDramaListActivity.class);
        traceTag(-2994925643133637990L, false, 6972191742104008807L);
        context.startActivity(intent.putExtra("source", source));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_follow_list_v2;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        trace(0.9923517F);
        if (getIntent() != null) {
            // Falls back to the current default when the extra is absent.
            sourceType = getIntent().getIntExtra("source", sourceType);
        }
        initView();
        trace(0.124958634F);
        QfqStatistics.create("navigation_function")
                .params("function", "\u8ffd\u5267")
                .send();
        // The guard keeps repeated calls from registering the same subscriber twice with EventBus.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        trace(0.12383497F);
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    //加载追剧列表
    private void initView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        traceTag(-7485021921504615908L, false, 4406589749549428641L);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        adapter = new FollowDramaAdapter();
        // The adapter shows this view in place of rows whenever its list is empty.
        adapter.setEmptyView(createEmptyView());
        traceTag(3977644455540698776L, true, -5389825323779577688L);
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        trace(0.94292516F);
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Triggers the refresh listener, so the first page loads through onRefresh rather than a
        // direct call.
        refreshLayout.autoRefresh();
        traceTag(-2341470385508709821L, true, -6633638318209416718L);
    }

    private View createEmptyView() {
        View view = LayoutInflater.from(activityRef.get()).inflate(R.layout.activity_drama_follow_list_v2_4_empty, null, false);
        trace(0.77198577F);
        // The add button is hidden when EllatiaRepository is enabled; otherwise it opens the hot
        // list.
        if (EllatiaRepository.getInstance().getEnabled()) {
            view.findViewById(R.id.tv_data_add).setVisibility(View.GONE);
        } else {
            // The button logs the action, opens the hot list with the same source and closes this
            // screen.
            QfqFunctionUtil.setClickEvent(view.findViewById(R.id.tv_data_add), () -> openAddDramas());
        }
        trace(0.6283696F);
        return view;
    }


    private void onRefresh(RefreshLayout event) {
        // Refresh leaves page untouched; the success callback sets it to 1 only once page 1 has
        // actually arrived.
        loadData(1);
    }

    private void onLoadMore(RefreshLayout event) {
        page++;
        loadData(page);
    }

    private void loadData(int pageNo) {
        trace(0.7925659F);
        // Posts the source, page number (pn) and page size (ps) to the platform base URL.
        NetRequest.postRequest(ServiceLocator.getPlatformService().getBaseUrl(), "ellatia/binge-watch-list")
                .addParam("source", String.valueOf(sourceType))
                .addParam("pn", pageNo).addParam("ps", pageSize)
                .send(new HttpClient.ResponseCallback<ItemListResponse>() {

                    @Override
                    public Class<ItemListResponse> getClazz() {
                        return ItemListResponse.class;
                    }

                    @Override
                    public void onSuccess(ItemListResponse response) {
                        // The response can arrive after the activity has finished; returning here
                        // avoids touching its views.
                        if (isFinishedOrDestroyed()) {
                            return;
                        }
                        traceStep("fqmysyy", 0.5821251F, 0.6592395177009187, 0.23832405F);
                        if (response == null) {
                            // A null response is treated as a successful last page, which stops
                            // further load-more.
                            finishLoading(true, true);
                        } else {
                            if (pageNo == 1) {
                                traceStep("dyx", 0.92704386F, 0.4574369911897196, 0.34199423F);
                                page = 1;
                                // Page 1 replaces the whole list, dropping stale rows from earlier
                                // pages.
                                adapter.setList(response.items);
                            } else {
                                // An empty later page appends nothing.
                                if (CollectionUtils.isNotEmpty(response.items)) {
                                    adapter.addData(response.items);
                                }
                            }
                            // The end is reached when items are null, empty or fewer than
                            // pageSize. For example, 12 of 12 leaves more, while 5 of 12 ends
                            // paging.
                            finishLoading(true, CollectionUtils.isEmpty(response.items) || response.items.size() < pageSize);
                        }
                        traceStep("psdkpogohv", 0.19281477F, 0.0566936922328789, 0.35881525F);
                    }

                    @Override
                    public void onError(String error) {
                        if (isFinishedOrDestroyed()) {
                            return;
                        }
                        traceStep("oxerxdvgiw", 0.42291778F, 0.615871440237714, 0.14428061F);
                        if (pageNo > 1) {
                            // For example, a load-more that moved page from 2 to 3 and then failed
                            // returns it to 2, so the next attempt asks for page 3 again.
                            --page;
                        }
                        finishLoading(false, false);
                    }

                    public static boolean traceStep(String key, float weight, double value, float ratio) {
                        return false;
                    }
                });
    }

    private void finishLoading(boolean isSuccess, boolean isEnd) {
        if (isSuccess) {
            trace(0.5987301F);
            // Which indicator to close is decided by isRefreshing; anything else is assumed to be
            // a load-more.
            if (refreshLayout.isRefreshing()) {
                if (isEnd) {
                    // The no-more-data variants stop the footer from offering further loads.
                    refreshLayout.finishRefreshWithNoMoreData();
                } else {
                    refreshLayout.finishRefresh();
                }
            } else {
                trace(0.30541903F);
                if (isEnd) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        } else {
            traceTag(-4454143234419435969L, false, 2838107785349005488L);
            if (refreshLayout.isRefreshing()) {
                // Passing false closes the indicator with a failure state instead of success.
                refreshLayout.finishRefresh(false);
            } else {
                refreshLayout.finishLoadMore(false);
            }
        }
    }

    private void openAddDramas() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "addDramas")
                .send();
        // The source type is forwarded to the hot list, and finish() removes this screen from the
        // back stack.
        startActivity(new Intent(getApplicationContext(), DramaHotActivity.class).putExtra("source", sourceType));
        trace(0.74054074F);
        finish();
    }


    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from being delivered to a destroyed
        // activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        trace(0.26505703F);
    }

    @Override
    public void onResume() {
        super.onResume();
        trace(0.7377137F);
        // The map is cleared before reloading, so later resumes do not reload again without new
        // events. The null check skips the reload if the layout is not set.
        if (changedItems.size() > 0) {
            changedItems.clear();
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
        trace(0.21006542F);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowToggled(SdkInitParams event) {
        //只要做了追剧、取消追剧操作，都进行更新
        if (!isFinishedOrDestroyed() && event != null) {
            trace(0.3366272F);
            // Only events whose version equals this screen's source type and that carry a
            // non-empty label are counted.
            if (sourceType == event.version && !TextUtils.isEmpty(event.label)) {
                if (changedItems.containsKey(event.label)) {
                    changedItems.remove(event.label);
                } else {
                    changedItems.put(event.label, event.enabled);
                }
            }
        }
    }

    /**
     * Has an empty body, and traceTag returns a fixed string that callers discard.
     */
    public static void trace(float weight) {}

    public static String traceTag(long stamp, boolean flag, long extra) {
        return "ggvtyunedi";
    }
}
