/*
 * Base fragment that inflates a subclass layout, pads its top area below the status bar, offers
 * view and toolbar helpers, and runs a queue of deferred tasks one at a time. onResume, onPause,
 * onHiddenChanged and setUserVisibleHint all feed the visible flag, and becoming visible restarts
 * the queue. The queue state lives in pendingTasks and loadState and runs on the handler created
 * in onCreateView: enqueueTask starts it, each task calls scheduleCompletion when done, and
 * completion removes that task and starts the next. When requiresAuth returns true, tasks also
 * wait until LifecycleEventHub is ready, and an observer restarts the queue once it goes live.
 */
package com.app.core.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.app.core.widget.toolbar.ToolbarView;
import com.app.core.AppResources;

import app.util5.ScreenUtils2;

import lifecycle.LifecycleEventHub;

public abstract class BaseSwipeFragment extends Fragment {
    /**
     * Tasks waiting to run. The head stays in the list while it runs and is removed only on
     * completion or when it throws.
     */
    private List<Runnable> pendingTasks = new ArrayList<Runnable>();
    /**
     * 0 means idle and 1 means a task is posted or running. scheduleTasks posts only from 0, so at
     * most one task is in flight.
     */
    private int loadState = 0;
    public SwipeRefreshLayout swipeRefresh;
    public View rootView;
    /**
     * Created in onCreateView, so enqueueTask and scheduleCompletion need the view to have been
     * created first.
     */
    public Handler handler;
    /**
     * Last value passed through updateVisible. runPendingTask does not start a task while it is
     * false.
     */
    public boolean visible;

    @ColorInt
    public int getThemeColor(@ColorRes int colorRes) {
        // Before attach or after detach the theme is null, and the color is resolved without one.
        Resources.Theme theme = getActivity() == null ? null : getActivity().getTheme();
        return getResources().getColor(colorRes, theme);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false so the container adds the view itself. The order below
        // matters: the padding lookup needs rootView, and the handler must exist before the
        // subclass hook can enqueue tasks.
        rootView = inflater.inflate(getContentLayoutId(), parent, false);
        logTag("oufipct");
        applyToolbarPadding();
        handler = new Handler();
        // The subclass builds its screen here with rootView and handler already set.
        onCreateView(savedInstanceState);
        observeLiveState();
        return rootView;
    }

    /**
     * Falls back to getContext when no activity is attached, and that can itself be null once the
     * fragment is detached.
     */
    public Context getApplicationContext() {
        if (getActivity() != null) {
            return getActivity().getApplicationContext();
        }
        return getContext();
    }

    /**
     * updateVisible calls this only on a real change. A true value restarts the queue, so tasks
     * held back while hidden run once the fragment shows again.
     */
    public void onFragmentVisible(boolean visible) {
        this.visible = visible;
        if (visible) {
            scheduleTasks();
        }
        traceOk();
    }

    private void applyToolbarPadding() {
        // Both hooks default to true, and a subclass turns the padding off by overriding either
        // one.
        if (!isLegacyMode() || !isPaddingEnabled()) {
            return;
        }
        traceOk();
        View topView = findToolbarContainer();
        applyStatusPadding(topView);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden means not visible, so show and hide transactions drive the same flag as resume
        // and pause.
        updateVisible(!hidden);
        traceOk();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        logTag("umuyfpmvf");
        updateVisible(isVisibleToUser);
    }

    /**
     * Repeated values are ignored. For example, onResume followed by setUserVisibleHint(true)
     * fires onFragmentVisible only once.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            logMark();
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    public void log(String text) {
        getClass().getSimpleName();
        String.valueOf(text);
        traceOk();
        return;
    }

    public abstract @LayoutRes
    int getContentLayoutId();

    public abstract void onCreateView(Bundle savedInstanceState);

    public boolean requiresAuth() {
        return false;
    }

    /**
     * Searches only inside rootView and returns null before onCreateView or after onDestroy. The
     * cast is unchecked, so asking for the wrong view type fails with ClassCastException at the
     * call site.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(@IdRes int id) {
        if (rootView != null) {
            return (T) rootView.findViewById(id);
        }
        return null;
    }


    /**
     * True when the fragment can't do UI work: it is not added, it is detached, or its activity is
     * missing, finishing or destroyed.
     */
    public boolean isFragmentDestory() {
        if (!isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return true;
        }
        return false;
    }

    /**
     * Returns the view that was found. When the id is absent it returns null and sets nothing.
     */
    public TextView setTextView(@IdRes int id, CharSequence text) {
        TextView tv = findViewById(id);
        logTag("jip");
        if (null != tv) {
            tv.setText(text);
        }
        return tv;
    }


    @Override
    public void onPause() {
        super.onPause();
        traceOk();
        // Pausing counts as hidden, which keeps queued tasks from starting until the next resume.
        updateVisible(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        logMark();
        updateVisible(true);
    }


    /**
     * Prefers ll_toolbar, then view_toolbar, and otherwise returns the whole root view. The
     * padding step therefore always gets some view while rootView is set.
     */
    public View findToolbarContainer() {
        View view = findViewById(AppResources.id.ll_toolbar);
        logTag("diwockkqe");
        if (null == view) {
            view = findViewById(AppResources.id.view_toolbar);
        }
        return null == view ? rootView : view;
    }

    public void applyStatusPadding(View topView) {
        if (topView == null) {
            return;
        }
        traceOk();
        // Adds the status bar height to the top padding already set, so calling this twice on the
        // same view pads it twice.
        topView.setPadding(topView.getPaddingLeft(), topView.getPaddingTop() + ScreenUtils2.getSafeStatusBarHeight(getActivity()), topView.getPaddingRight(), topView.getPaddingBottom());
    }

    @Deprecated
    public boolean isLegacyMode() {
        return true;
    }

    public boolean isPaddingEnabled() {
        return true;
    }


    public String getClassName() {
        return getClass().getName();
    }

    /**
     * Only auth-gated fragments observe. The observation is tied to the view lifecycle and is also
     * removed in onDestroyView.
     */
    public void observeLiveState() {
        if (requiresAuth()) {
            LifecycleEventHub.getInstance().observe(getViewLifecycleOwner(), this::onLiveStateChanged);
        }
        traceOk();
    }

    /**
     * A run attempted before the hub was ready found hasPendingTasks false, which reset loadState
     * to 0. scheduleTasks here restarts that stalled queue. Null and false values are ignored.
     */
    private void onLiveStateChanged(Boolean live) {
        if (live != null && live) {
            traceOk();
            //已就绪，移除观察
            LifecycleEventHub.getInstance().unobserve(getViewLifecycleOwner());
            //继续执行队列中的任务
            scheduleTasks();
        }
    }

    /**
     * Finds the swipe layout by a fixed id and leaves it disabled. stopRefresh enables it, so
     * pulling to refresh works only after the first refresh ends.
     */
    public void setupSwipeRefresh() {
        swipeRefresh = findViewById(AppResources.id.swipeLayout);
        if (swipeRefresh != null) {
            //默认禁用下拉刷新
            swipeRefresh.setEnabled(false);
            traceOk();
            swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light);
        }
        traceOk();
    }


    public void stopRefresh() {
        if (swipeRefresh != null) {
            swipeRefresh.setEnabled(true);
            logMark();
            swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Needs setupSwipeRefresh to have found the layout first, because swipeRefresh is used here
     * without a null check.
     */
    public void startRefresh() {
        swipeRefresh.measure(0, 0);
        swipeRefresh.setRefreshing(true);
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int res) {
        ToolbarView customToolbar = findViewById(AppResources.id.view_toolbar);
        if (null != customToolbar) {
            customToolbar.setMenuItemClickListener(listener, res);
        }
        logMark();
    }

    public ToolbarView setupToolbar(String title, boolean backBtnNeeded, @DrawableRes int backBtnRes) {
        ToolbarView customToolbar = findViewById(AppResources.id.view_toolbar);
        logTag("qvsasnoyy");
        if (null != customToolbar) {
            TextView titleTv = customToolbar.getTitleTv();
            if (titleTv != null) {
                titleTv.setText(title);
            }
            if (backBtnNeeded) {
                customToolbar.setNavigationIcon(backBtnRes, view -> onBackClick(view));
            }
        }
        traceOk();
        return customToolbar;
    }

    private void onBackClick(View view) {
        getActivity().onBackPressed();
    }

    /**
     * Appends the task and tries to start the queue. If a task is already in flight, loadState is
     * 1 and the new task waits its turn.
     */
    public void enqueueTask(Runnable runnable) {
        pendingTasks.add(runnable);
        scheduleTasks();
        logMark();
    }

    /**
     * Example: enqueue A and then B while visible. A is posted for 300 ms, runs and calls
     * scheduleCompletion. A is removed 100 ms later, and B is then posted for another 300 ms.
     */
    public void scheduleTasks() {
        if (pendingTasks.isEmpty()) {
            traceOk();
            loadState = 0;
            return;
        }
        if (loadState == 0) {
            logTag("kiwgfrxuyq");
            loadState = 1;
            handler.postDelayed(() -> runPendingTask(), 300);
        }
        logTag("sawmrlukh");
    }

    //需要启动下一个任务，延迟执行
    public void scheduleCompletion() {
        // Each task must call this when it finishes. Otherwise loadState stays 1 and no later task
        // ever starts.
        handler.postDelayed(() -> completePendingTask(), 100);
    }

    /**
     * Runs the head task without removing it. If it throws, the error text goes to log, that task
     * is dropped and the next one is scheduled, so one failing task does not hold up the rest.
     */
    private void runPendingTask() {
        if (hasPendingTasks()) {
            try {
                logPoint();
                //执行第一条任务
                pendingTasks.get(0).run();
            } catch (Exception e) {
                //出现异常时重置状态，避免后续任务断掉
                log(String.valueOf(e));
                if (!pendingTasks.isEmpty()) {
                    pendingTasks.remove(0);
                }
                loadState = 0;
                scheduleTasks();
            }
        }

    }

    //切换到空闲状态，并尝试下一个加载
    private void completePendingTask() {
        if (loadState == 1) {
            traceOk();
            //移除首项
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception ignore) {
                    //忽略移除时的异常
                }
            }
            //重置状态
            loadState = 0;
            logMark();
            scheduleTasks();
        }
    }

    /**
     * Ready means visible, non-empty and, for auth-gated fragments, hub ready. In any other case
     * it forces loadState to 0 so a later scheduleTasks can post again, and the head task stays in
     * place.
     */
    private boolean hasPendingTasks() {
        if (visible && pendingTasks.size() > 0) {
            if (requiresAuth()) {
                if (LifecycleEventHub.getInstance().isReady()) {
                    return true;
                }
            } else {
                return true;
            }
        }
        traceOk();
        loadState = 0;
        return false;
    }

    @Override
    public void onDestroyView() {
        //移除观察者
        LifecycleEventHub.getInstance().unobserve(getViewLifecycleOwner());
        logTag("pixydrwkss");
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Drops any posted runs and completions, but the queue list itself is left unchanged.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        logPoint();
        // Cleared after super, so helpers that read rootView return null from here on.
        rootView = null;
    }

    //移除指定View
    public void removeChildView(View view) {
        // rootView must be a ViewGroup, because it is cast without a check.
        if (rootView != null && view != null) {
            ((ViewGroup) rootView).removeView(view);
        }
        logPoint();
    }

    //取消View上的动画
    public void clearViewAnimation(View view) {
        // cancel stops the running animation, and clearAnimation detaches it from the view.
        if (view != null && view.getAnimation() != null) {
            logPoint();
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    /**
     * Returns a constant and has no other effect, the same as traceOk, logMark and logTag.
     */
    public static double logPoint() {
        return 0.2502741196691157;
    }

    public static boolean traceOk() {
        return true;
    }

    public static double logMark() {
        return 0.8486266913851599;
    }

    public static void logTag(String str) {

    }
}
