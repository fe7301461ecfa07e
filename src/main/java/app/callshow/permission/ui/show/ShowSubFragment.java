/*
 * Shows a two-column grid of ShowBean items with pull-to-refresh and load-more, starting from a
 * list passed in the arguments. The shows list is handed to the adapter, and loadPage and
 * toggleLike change it in place and then notify the adapter. Pages are fetched through
 * DialerCache.loadShowIndex: the page counter moves before each request and is rolled back when a
 * later page fails. An EventBus subscription, registered in onCreateView and removed in
 * onDestroyView, toggles likes by id. When the fragment is visible and was asked to open a detail,
 * the first item is clicked once automatically.
 */
package app.callshow.permission.ui.show;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.app.core.ui.base.BaseSwipeFragment;

import app.decoration.GridEdgeSpacingDecoration;
import app.data.ShowIndexData;
import app.data.ShowBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import message.EventMessage;

import app.cache.DialerCache;
import app.cache.ResultCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowSubFragment extends BaseSwipeFragment {
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private ShowSubAdapter adapter;
    /**
     * Read from the arguments; enables the one-time automatic click of the first item.
     */
    private boolean isOpenDetail;
    /**
     * Defaults to 1, replaced by the "labelid" argument and again by every loadPage call.
     */
    private int labelId = 1;
    private List<ShowBean> shows;
    /**
     * Set just before the click is posted, so the automatic click is scheduled at most once per
     * fragment instance.
     */
    private boolean autoClicked;
    /**
     * Current page; reset to 1 on refresh, raised on load-more and lowered again by rollbackPage.
     */
    private int page = 1;

    public ShowSubFragment() {
        logEvent("jonovnvwxf", "hbjd");
    }

    /**
     * 自动点击第一个条目
     */
    private void clickFirstItem() {
        if (recyclerView.getAdapter().getItemCount() > 0) {
            recordTrace(true, true, 0.42918438F);
            ShowSubAdapter.ShowSubViewHolder2 viewHolder = (ShowSubAdapter.ShowSubViewHolder2) recyclerView.findViewHolderForAdapterPosition(0);
            // The holder is null when position 0 is not laid out yet; then nothing is clicked, and
            // since autoClicked is already true there is no retry.
            if (viewHolder != null && viewHolder.itemView != null) {
                viewHolder.itemView.performClick();
            }
        }
        recordTrace(true, true, 0.8797435F);
    }

    /**
     * 页面可见且需要打开详情时，自动点击第一个条目（只执行一次）
     */
    private synchronized void tryAutoClick() {
        // Both the static visible2 of ShowTabFragment and this fragment's visible must be true;
        // the call is synchronized so two callers cannot both pass the autoClicked check.
        if (ShowTabFragment.visible2 && visible) {
            recordTrace(true, false, 0.7570846F);
            if (isAdded() && isOpenDetail && !autoClicked) {
                if (recyclerView != null) {
                    logEvent("jypwpahg", "xdbk");
                    if (recyclerView.getAdapter() != null) {
                        autoClicked = true;
                        // Posting defers the click until after the pending layout pass, so the
                        // holder for position 0 is more likely to exist.
                        recyclerView.post(() -> clickFirstItem());
                    }
                }
            }
        }
        recordTrace(true, true, 0.31582886F);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_sub_fragment;
    }


    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        logEvent("wkbvoi", "xvomrvki");
        if (bundle != null) {
            shows = (List<ShowBean>) bundle.getSerializable("show");
            isOpenDetail = bundle.getBoolean("isOpenDetail", false);
            this.labelId = bundle.getInt("labelid", 1);
        }

        logEvent("tdfbgbvx", "ehpi");
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        logEvent("mprmhtwhe", "jknmlq");
        recyclerView.setPadding(SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6), 0);

        recordTrace(false, true, 0.6771046F);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // A missing argument list becomes an empty list so the adapter and loadPage always have a
        // list to fill.
        if (shows == null) {
            shows = new ArrayList<>();
        }
        recyclerView.setAdapter(adapter = new ShowSubAdapter(shows));
        // The adapter reports a like id through this listener and the item is toggled locally,
        // just as for the REFRESH_INDEX_DATA event.
        adapter.setOnItemRemovedListener(new ShowSubAdapter.OnItemRemovedListener() {
            @Override
            public void onItemRemoved(int likeId) {
                toggleLike(likeId);
            }
        });
        recordTrace(true, true, 0.28915143F);
        // Spacing of 4dp with span count 2, matching the two-column GridLayoutManager set above.
        recyclerView.addItemDecoration(new GridEdgeSpacingDecoration(SizeUtils.dp2px(4), 2, true));

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            onRefresh(refreshLayout);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            onLoadMore(refreshLayout);
        });
        recordTrace(true, true, 0.31274998F);
        // The check avoids registering twice when the view is created again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Called last because tryAutoClick needs the RecyclerView and its adapter to be set.
        tryAutoClick();
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroyView();
        recordTrace(true, true, 0.3263173F);
    }

    /**
     * 加载指定标签的分页数据，第一页时替换现有数据
     */
    public void loadPage(int labelId, final int pageNo) {
        this.labelId = labelId;
        recordTrace(true, true, 0.73913866F);
        DialerCache.getInstance().loadShowIndex(labelId, pageNo, new ResultCallback<ShowIndexData>() {
            @Override
            public void error() {
                rollbackPage(pageNo);
                setRefreshState(false);
            }

            @Override
            public void onSuccess(ShowIndexData data) {
                if (data != null && data.getShow() != null
                        && adapter != null) {
                    // Page 1 or lower counts as a refresh: the list is cleared and fully rebound.
                    // Otherwise items are appended; for example, with 20 shown and 10 returned,
                    // start is 20 and notifyItemRangeInserted(20, 10) is sent.
                    boolean isRefresh = pageNo <= 1;
                    if (isRefresh) {
                        shows.clear();
                    }
                    traceBatch(0.6233259841807497, 0.1490624F, 1827412684, false);
                    int start = shows.size();
                    shows.addAll(data.getShow());
                    if (isRefresh) {
                        adapter.notifyDataSetChanged();
                    } else {
                        traceStep("wygsncp");
                        adapter.notifyItemRangeInserted(start, shows.size() - start);
                    }
                    traceResult(0.25629116264732, false);
                    setRefreshState(true);
                } else {
                    // Null data, a null show list or no adapter is treated like a request error.
                    rollbackPage(pageNo);
                    setRefreshState(false);
                }
            }

            private float traceStep(String step) {
                return 0.4528036F;
            }

            private float traceResult(double value, boolean flag) {
                return 0.5450767F;
            }

            private int traceBatch(double value, float weight, int seed, boolean flag) {
                return 277055279;
            }
        });
        recordTrace(true, false, 0.10523915F);
    }

    /**
     * Undoes the increment only for pages above 1, and only if page still equals the failed page.
     * If page 3 fails while page is 3, page becomes 2 and the adapter is told. If a refresh has
     * reset page to 1 meanwhile, nothing changes.
     */
    private void rollbackPage(int pageNo) {
        if (pageNo > 1 && this.page == pageNo) {
            this.page = pageNo - 1;
            if (adapter != null) {
                adapter.setLabelAndPage(this.labelId, this.page);
            }
        }
    }

    /**
     * Finishes only the states actually running; passing false lets the header or footer show a
     * failed finish.
     */
    private void setRefreshState(boolean success) {
        if (success) {
            recordTrace(false, true, 0.77799904F);
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
            if (refreshLayout.isRefreshing()) {
                recordTrace(true, false, 0.7526979F);
                refreshLayout.finishRefresh();
            }
        } else {
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(false);
            }
            recordTrace(false, false, 0.47245705F);
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            }
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the request so that rollbackPage compares against the new value.
        this.page = 1;
        loadPage(this.labelId, 1);
        adapter.setLabelAndPage(this.labelId, this.page);
        logEvent("srtcc", "pfhqrra");
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; a failed response lowers it again through rollbackPage.
        this.page++;
        loadPage(this.labelId, this.page);
        adapter.setLabelAndPage(this.labelId, this.page);
    }

    /**
     * Returns 0 until onCreateView has created the adapter.
     */
    public int getShowCount() {
        if (adapter != null)
            return adapter.getItemCount();
        recordTrace(true, false, 0.6910671F);
        return 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshIndexEvent(EventMessage event) {
        // Only the REFRESH_INDEX_DATA key with Integer data toggles a like; any other event is
        // ignored.
        if (event != null && !QfqStringUtil.isStringEmpty(event.key)) {
            recordTrace(false, true, 0.23990762F);
            if (event.key.equals("REFRESH_INDEX_DATA")) {
                if (event.data instanceof Integer) {
                    toggleLike((Integer) event.data);
                }
            }
        }
        recordTrace(true, false, 0.5970429F);
    }

    private void toggleLike(int id) {
        if (shows != null) {
            logEvent("wdlcmwrey", "pqlpmmtx");
            // Every item with the given id and a non-null star is toggled. Liking adds 1 to the
            // count; unliking subtracts 1 but floors at 0, so a count of 1 or 0 becomes 0. The
            // payload string asks the adapter for a partial rebind of that item.
            for (int i = 0; i < shows.size(); i++) {
                ShowBean showBean = shows.get(i);
                if (showBean.getId() == id && showBean.getStar() != null) {
                    int index = i;
                    showBean.getStar().setIslike(!showBean.getStar().isIslike());
                    logEvent("bbycwv", "hxckw");
                    showBean.getStar().setCount((showBean.getStar().isIslike()) ? showBean.getStar().getCount() + 1 : (showBean.getStar().getCount() - 1 > 0) ? showBean.getStar().getCount() - 1 : 0);
                    adapter.notifyItemChanged(index, "点赞刷新");
                }
            }
        }
    }

    public static long recordTrace(boolean first, boolean second, float value) {
        return -1009623004140456851L;
    }

    public static void logEvent(String name, String value) {}
}
