/*
 * Shows a drama catalogue in a three-column grid with a load-more footer, fetching the list once
 * through VideoRewardManager and then paging through a local cache. refreshDramas and
 * loadMoreDramas reset to page 1 and call requestPage, which fetches only while the cache is empty
 * and otherwise slices from it. Each footer pull moves to the next page, and displayPage copies
 * that slice of pageSize items into the adapter. updateLoadState then ends the footer animation
 * and sets the no-more-data flag. Callbacks that arrive after the view leaves the window are
 * dropped, and DataBackListener hears about each fetch.
 */
package app.drama.view2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.drama.funwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.login.LoginManager;
import app.drama.extras.DramaListAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.media.VideoRewardManager;
import com.bytedance.sdk.dp.IDPWidgetFactory;

public class DramaListLayout extends SmartRefreshLayout {

    /**
     * One-based page currently shown; it only grows through footer pulls and is reset to 1 by the
     * two public load methods.
     */
    private int currentPage;
    private int pageSize;
    private RecyclerView recyclerView;
    private DramaListAdapter adapter;
    /**
     * Cache of every drama fetched so far; once it is non-empty, no further network request is
     * made and pages are cut from it.
     */
    private List<DPDrama> dramas;
    /**
     * Set while a request is in flight, so a second call made before the callback returns is
     * ignored.
     */
    private boolean isRequesting;
    private boolean isDetached;
    /**
     * Chosen by the last public load call; it only matters on the first fetch, where it reverses
     * the received order.
     */
    private boolean isRefreshMode;
    private DataBackListener dataListener;


    public DramaListLayout(Context context) {
        this(context, null);
    }

    public DramaListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentPage = 1;
        pageSize = 12;
        dramas = new ArrayList<>();
        ViewGroup.inflate(context, R.layout.view_request_all_drama_list, this);
        setEnableRefresh(false);
        ClassicsFooter footer = new ClassicsFooter(context);
        setRefreshFooter(footer);
        setOnLoadMoreListener(event -> {
            onLoadMore(event);
        });
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new DramaListAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * The page number is advanced before the slice is taken, so the first pull after page 1 shows
     * items 12 to 23 with the default size.
     */
    private void onLoadMore(RefreshLayout event) {
        displayPage(++currentPage);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isDetached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        isDetached = true;
        super.onDetachedFromWindow();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setOnDataBackListen(DataBackListener dataBackListener) {
        this.dataListener = dataBackListener;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void refreshDramas() {
        currentPage = 1;
        isRefreshMode = true;
        requestPage(currentPage);
    }

    /**
     * Identical to refreshDramas except that a first fetch keeps the received order instead of
     * reversing it.
     */
    public void loadMoreDramas() {
        currentPage = 1;
        isRefreshMode = false;
        requestPage(currentPage);
    }

    public int getItemType(int position) {
        return adapter.getItemViewType(position);
    }

    /**
     * An empty cache triggers a single fetch; a non-empty one is served directly, so later calls
     * never pick up new server data.
     */
    private void requestPage(int page) {
        if (dramas.size() > 0) {
            displayPage(page);
            return;
        }
        if (isRequesting) {
            return;
        }
        isRequesting = true;
        VideoRewardManager.getInstance().requestDramas(page, 0, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onError(int code, String msg) {
                // The flag is cleared before the detach check so a later request can still run
                // after a callback was dropped.
                isRequesting = false;
                if (isDetached) {
                    return;
                }
                if (dataListener != null) {
                    dataListener.onError();
                }
                String.format("requestAllDrama page:%d error[%d, %s]", page, code, msg);
                // An error still goes through displayPage, which fails the footer when nothing is
                // cached.
                displayPage(page);
            }

            @Override
            public void onSuccess(List<? extends DPDrama> dpDramaList, Map<String, Object> extra) {
                isRequesting = false;
                if (isDetached) {
                    return;
                }
                // An empty result reports null to the listener and adds nothing, so displayPage
                // then marks the load as failed.
                if (dpDramaList == null || dpDramaList.isEmpty()) {
                    if (dataListener != null) {
                        dataListener.onDataLoaded(null);
                    }
                } else {
                    String sdkId = LoginManager.getInstance().getConfig().getChannelCode();
                    // For these two channel codes, entries with id 15 or lower are dropped before
                    // anyone sees the list.
                    if ("0".equals(sdkId) || "20010".equals(sdkId)) {
                        Iterator<? extends DPDrama> iterator = dpDramaList.iterator();
                        while (iterator.hasNext()) {
                            DPDrama dpDrama = iterator.next();
                            if (dpDrama.id <= 15) {
                                iterator.remove();
                            }
                        }
                    }
                    if (isRefreshMode) {  // 反转集合顺序
                        Collections.reverse(dpDramaList);
                    }
                    if (dataListener != null) {
                        // The listener receives the filtered and possibly reversed list before it
                        // is appended to the cache.
                        dataListener.onDataLoaded((List) dpDramaList);
                    }
                    dramas.addAll(dpDramaList);
                }
                displayPage(page);
            }
        });
    }

    /**
     * Example with pageSize 12 and 20 cached items, target 2: start 12, end 24 clamped to 20, so
     * items 12 to 19 are appended and no-more becomes true.
     */
    private void displayPage(int target) {
        if (dramas.isEmpty()) {
            updateLoadState(false, false);
            return;
        }
        int start = (target - 1) * pageSize;
        int end = target * pageSize;

        if (end > dramas.size()) {
            end = dramas.size();
        }
        // Page 1 replaces the adapter contents, while later pages are appended to what is already
        // shown.
        if (target == 1) {
            adapter.setDramas(dramas.subList(start, end));
        } else {
            adapter.addDramas(dramas.subList(start, end));
        }
        updateLoadState(true, end >= dramas.size());
    }

    /**
     * On success, both running animations are ended, and a refresh in progress ends in the no-more
     * state when noMore is set. On failure, they end as failed and the no-more flag is left
     * unchanged.
     */
    private void updateLoadState(boolean succeed, boolean noMore) {
        if (succeed) {
            if (isLoading()) {
                finishLoadMore();
            }
            if (isRefreshing()) {
                if (noMore) {
                    finishRefreshWithNoMoreData();
                } else {
                    finishRefresh();
                }
            }
            setNoMoreData(noMore);
        } else {
            if (isLoading()) {
                finishLoadMore(false);
            }
            if (isRefreshing()) {
                finishRefresh(false);
            }
        }
    }

    public interface DataBackListener {

        void onError();

        void onDataLoaded(List<DPDrama> list);
    }


    public DramaListAdapter getAdapter() {
        return adapter;
    }

    public int getPageSize() {
        return pageSize;
    }
}
