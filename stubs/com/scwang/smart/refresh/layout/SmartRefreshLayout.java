// Stands in for SmartRefreshLayout 2.x (com.scwang.smart.refresh.layout.SmartRefreshLayout): a FrameLayout that turns a pull
// down at the top of its content into a refresh and a pull up at its end (or scrolling to its end) into a load-more.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;
    private int state = IDLE;
    private boolean enableRefresh = true, enableLoadMore, manualLoadMore, enableAutoLoadMore = true, noMoreData;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private final int barHeight = (int) (60 * getResources().getDisplayMetrics().density);
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private float downY;
    // 1 while pulling down for a refresh, 2 while pulling up for a load-more
    private int dragging;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = () -> {
        View c = content();
        if (enableAutoLoadMore && c != null && c.canScrollVertically(-1) && !c.canScrollVertically(1)) {
            startLoadMore();
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v instanceof ClassicsHeader) setRefreshHeader((ClassicsHeader) v);
            else if (v instanceof ClassicsFooter) setRefreshFooter((ClassicsFooter) v);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        super.onDetachedFromWindow();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v != header && v != footer) return v;
        }
        return null;
    }

    public void setRefreshHeader(ClassicsHeader header) {
        if (this.header != null && this.header != header) removeView(this.header);
        this.header = header;
        place(header, Gravity.TOP);
    }

    public void setRefreshFooter(ClassicsFooter footer) {
        if (this.footer != null && this.footer != footer) removeView(this.footer);
        this.footer = footer;
        place(footer, Gravity.BOTTOM);
    }

    private void place(View bar, int gravity) {
        if (bar.getParent() == this) removeView(bar);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, gravity));
        bar.setVisibility(GONE);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
    }

    public void setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
    }

    public boolean isRefreshing() {
        return state == REFRESHING;
    }

    public boolean isLoading() {
        return state == LOADING;
    }

    public boolean autoRefresh() {
        if (state != IDLE || !enableRefresh) return false;
        startRefresh();
        return true;
    }

    private void startRefresh() {
        state = REFRESHING;
        show(header, "正在刷新...", barHeight);
        // like the library, the listener hears of it after the layout has started showing the refresh
        post(() -> {
            if (state == REFRESHING && refreshListener != null) refreshListener.onRefresh(this);
        });
    }

    private void startLoadMore() {
        if (state != IDLE || !enableLoadMore || noMoreData || loadMoreListener == null) return;
        state = LOADING;
        show(footer, "正在加载...", -barHeight);
        loadMoreListener.onLoadMore(this);
    }

    private void show(android.widget.TextView bar, String text, float offset) {
        if (bar != null) {
            bar.setText(text);
            bar.setVisibility(VISIBLE);
            bar.bringToFront();
        }
        View c = content();
        if (c != null) c.setTranslationY(bar != null ? offset : 0);
    }

    public void finishRefresh() {
        finishRefresh(true);
    }

    public void finishRefresh(boolean success) {
        if (state == REFRESHING) reset();
    }

    public void finishRefreshWithNoMoreData() {
        finishRefresh();
        noMoreData = true;
    }

    public void finishLoadMore() {
        finishLoadMore(true);
    }

    public void finishLoadMore(boolean success) {
        if (state == LOADING) reset();
    }

    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
    }

    public void resetNoMoreData() {
        noMoreData = false;
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
    }

    private void reset() {
        state = IDLE;
        if (header != null) header.setVisibility(GONE);
        if (footer != null) footer.setVisibility(GONE);
        View c = content();
        if (c != null) c.setTranslationY(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            checkDrag(ev.getY() - downY);
        }
        return dragging != 0;
    }

    private void checkDrag(float dy) {
        View c = content();
        if (state != IDLE || c == null) return;
        if (dy > touchSlop && enableRefresh && !c.canScrollVertically(-1)) dragging = 1;
        else if (dy < -touchSlop && enableLoadMore && !noMoreData && !c.canScrollVertically(1)) dragging = 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return true;
        }
        if (dragging == 0) {
            if (action == MotionEvent.ACTION_MOVE) checkDrag(ev.getY() - downY);
            return true;
        }
        float offset = dragging == 1 ? Math.max(0, (ev.getY() - downY) / 2) : Math.min(0, (ev.getY() - downY) / 2);
        boolean past = Math.abs(offset) >= barHeight;
        if (action == MotionEvent.ACTION_MOVE) {
            if (dragging == 1) show(header, past ? "释放立即刷新" : "下拉可以刷新", offset);
            else show(footer, past ? "释放立即加载" : "上拉加载更多", offset);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            int pulled = dragging;
            dragging = 0;
            reset();
            if (past && action == MotionEvent.ACTION_UP) {
                if (pulled == 1) startRefresh();
                else startLoadMore();
            }
        }
        return true;
    }
}
