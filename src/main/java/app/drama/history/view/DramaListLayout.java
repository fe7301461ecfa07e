/*
 * Fetches a full compilation list once through CompilationManager, filters and sorts it, and then
 * pages through it locally in a grid as the user pulls to load more. loadDramas, loadAllDramas and
 * searchDramas reset pageIndex to 1 and issue a single request. The callback stores the resulting
 * ShowPage and calls showCurrentPage, which cuts a pageSize slice for the current page. A
 * load-more only advances pageIndex and slices the stored list again, with no new request.
 * Callbacks that arrive while the view is detached are dropped, and OnDataBackListener hears about
 * errors, empty results and each page shown.
 */
package app.drama.history.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.drama.funwatch.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Collections;
import java.util.List;

import app.drama.home.DramaEpisodeAdapter;

import app.model4.ShowItem;
import app.model4.ShowPage;

import app.compilation.CompilationManager;

import app.callback2.ErrorListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Refreshable grid of dramas, paged locally from a single full request.
 */
public class DramaListLayout extends SmartRefreshLayout {
    /**
     * Holds the whole filtered and sorted list. It is set only after a non-empty result, so a
     * load-more before that throws inside showCurrentPage, which reports it as a failed load.
     */
    private ShowPage dramaPage;
    private RecyclerView recyclerView;
    private DramaEpisodeAdapter adapter;
    private boolean detached;
    /**
     * Passed to fetchCompilations. It is -1 for all dramas and for search, and -2 additionally
     * keeps only items with classifyId 105, 107 or 109.
     */
    private int dramaType;
    /**
     * Set by every load call; when set, the callback reverses the fetched list before sorting.
     */
    private boolean reloadPending;
    /**
     * One-based page number into dramaPage.data.
     */
    private int pageIndex = 1;
    /**
     * Slice length per page; a change takes effect from the next slice.
     */
    private int pageSize = 20;
    private OnDataBackListener dataBackListener;

    public DramaListLayout(Context context) {
        this(context, null);
    }

    public DramaListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewGroup.inflate(context, R.layout.view_request_all_drama_list, this);
        // Pull-to-refresh is off, so the layout only offers load-more.
        setEnableRefresh(false);
        setRefreshFooter(new ClassicsFooter(context));
        setOnLoadMoreListener(evt -> onLoadMore(evt));
        recyclerView = findViewById(R.id.recyclerView);
        // Three columns by default; setLayoutManager can replace this.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new DramaEpisodeAdapter();
        recyclerView.setAdapter(adapter);
    }

    public DramaEpisodeAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        super.onDetachedFromWindow();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setOnDataBackListen(OnDataBackListener listener) {
        this.dataBackListener = listener;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void loadDramas(int drama) {
        this.dramaType = drama;
        reloadPending = true;
        pageIndex = 1;
        requestDramas(null);
    }

    public void loadAllDramas() {
        loadDramas(-1);
    }

    public void searchDramas(String keyword) {
        dramaType = -1;
        reloadPending = true;
        pageIndex = 1;
        requestDramas(keyword);
    }

    private void showCurrentPage() {
        try {
            if (null != dataBackListener) {
                // The listener gets the full stored list and the page number, not the slice shown.
                dataBackListener.onDataLoaded(pageIndex, dramaPage.data);
            }

            int begin, end;
            // With pageIndex 3, pageSize 20 and 45 items, begin is 40 and end 60, which is clamped
            // to 45, and finished is true. A further load-more gives begin 60 past the size, so
            // subList throws and the catch reports failure.
            begin = (pageIndex - 1) * pageSize;
            end = pageIndex * pageSize;

            boolean finished;
            if (end >= dramaPage.data.size()) {
                end = dramaPage.data.size();
                finished = true;
            } else {
                finished = false;
            }
            // The first page replaces the adapter contents and scrolls back to the top; later
            // pages append.
            if (pageIndex == 1) {
                adapter.replaceEpisodes(dramaPage.data.subList(begin, end));
                recyclerView.scrollToPosition(0);
            } else {
                adapter.appendEpisodes(dramaPage.data.subList(begin, end));
            }
            finishLoading(true, finished);
        } catch (Exception e) {
            finishLoading(false, false);
        }
    }

    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    private void onLoadMore(RefreshLayout event) {
        ++pageIndex;
        showCurrentPage();
    }

    /**
     * Completes whichever operation the layout is running, refresh or load-more, and a finished
     * result also marks that there is no more data.
     */
    private void finishLoading(boolean success, boolean finished) {
        if (success) {
            if (isRefreshing()) {
                if (finished) {
                    finishRefreshWithNoMoreData();
                } else {
                    finishRefresh();
                }
            } else {
                if (finished) {
                    finishLoadMoreWithNoMoreData();
                } else {
                    finishLoadMore();
                }
            }
        } else {
            if (isRefreshing()) {
                finishRefresh(false);
            } else {
                finishLoadMore(false);
            }
        }
    }

    private void requestDramas(String query) {
        // Clears a no-more-data state left by a previous list so load-more works again for the new
        // one.
        resetNoMoreData();

        // The keyword is not sent with the request; it is applied locally in onFinished.
        CompilationManager.getInstance().fetchCompilations(1, 0, dramaType, new ErrorListener() {
            @Override
            public void onError(int code, String message) {
                // Results for a view that has left the window are discarded without touching the
                // layout.
                if (detached) {
                    return;
                }
                if (null != dataBackListener)
                    dataBackListener.onError();
                String.format("requestAllDrama error[%d, %s]", code, message);
                finishLoading(false, false);
            }

            @Override
            public void onFinished(ShowPage dramaPage) {
                if (detached) {
                    return;
                }

                // A null or empty page ends loading with no more data and reports page 1 with null
                // items.
                if (null == dramaPage || null == dramaPage.data || dramaPage.data.isEmpty()) {
                    finishLoading(true, true);
                    if (null != dataBackListener)
                        dataBackListener.onDataLoaded(1, null);
                    return;
                }
                if (dramaType == -2) {
                    CollectionUtils.filter(dramaPage.data,
                            item -> item.classifyId == 107 || item.classifyId == 105 || item.classifyId == 109);
                }
                // Case-sensitive substring match against title or introduce; an empty keyword
                // skips the filter.
                if (!TextUtils.isEmpty(query)) {
                    CollectionUtils.filter(dramaPage.data, item ->
                            (!TextUtils.isEmpty(item.title) && item.title.contains(query))
                                    || (!TextUtils.isEmpty(item.introduce) && item.introduce.contains(query)));
                }
                // The filters can empty the list, so it gets the same empty handling again.
                if (dramaPage.data.isEmpty()) {
                    finishLoading(true, true);
                    if (null != dataBackListener)
                        dataBackListener.onDataLoaded(1, null);
                    return;
                }

                if (reloadPending) {
                    Collections.reverse(dramaPage.data);
                }
                // Sorts ascending by content type. Collections.sort is stable, so items of the
                // same type keep their reversed fetch order.
                Collections.sort(dramaPage.data, (o1, o2) -> o1.getContentType() - o2.getContentType());
                DramaListLayout.this.dramaPage = dramaPage;
                showCurrentPage();
            }
        });
    }

    /**
     * Callers are told about failed requests, and about each page with the full item list or null
     * when nothing matched.
     */
    public interface OnDataBackListener {
        void onError();

        void onDataLoaded(int pageIndex, List<ShowItem> items);
    }
}
