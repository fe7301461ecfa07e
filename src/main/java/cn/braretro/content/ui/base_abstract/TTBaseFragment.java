/*
 * Base fragment that hosts an SDK widget once SDK init succeeds. onCreateView reads the layout
 * arguments and requests init with this fragment as the callback. onSuccess builds the widget and
 * loads its fragment into the container, or waits for live-listener registration first when
 * isLiveEnabled is true. onError records the failure, and the next visible event can request init
 * once more. Pause, resume and visibility hints are passed to the widget's fragment, and onDestroy
 * destroys the widget.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.ads.callback.ResultCallback;

import app.ads2.SdkInitManager;

import app.solvevik.SolveVikManager;

import fragment.DrawFragmentLoader;

import ad.report.AdEventListener;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 穿山甲sdk base fragment
 */
public abstract class TTBaseFragment extends QfqBaseFragment2 implements ResultCallback {

    /**
     * Gates retryLiveRegistration. A retry clears it, so only one retry runs until
     * setPendingRefresh(true) sets it again.
     */
    private boolean shouldRefresh = true;

    /**
     * Stays null until createDrawWidget runs, and the code that uses it checks for null first.
     */
    public IDPWidget widget;

    /**
     * Null means an init request is outstanding, true means onSuccess ran, false means
     * onError was reported. Only false allows a retry.
     */
    private Boolean pendingLiveResult;
    /**
     * Holds the last code passed to onError; a 404 blocks every later retry.
     */
    private int errorCode;
    /**
     * Both values come from the arguments in onCreateView and go into the draw params; they stay 0
     * when there are no arguments.
     */
    private int adOffset = 0;
    private int titleTopMargin = 0;

    public TTBaseFragment() {
        traceStamp();
    }

    /**
     * Uses dip2px of 20 instead when the reported status bar height is 0.
     */
    public int getStatusBarOffset() {
        int statusBar = QfqDensityUtil.getStatusBarHeight(getActivity());
        traceStamp();
        if (statusBar == 0) {
            statusBar = QfqDensityUtil.dip2px(getActivity(), 20.0F);
        }
        return statusBar;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        traceFlag(true);
        Bundle args = this.getArguments();
        if (args != null) {
            // title_top_margin defaults to the status bar offset and ad_offset to 0. Without an
            // arguments bundle, both fields keep 0.
            titleTopMargin = args.getInt("title_top_margin", getStatusBarOffset());
            adOffset = args.getInt("ad_offset", 0);
        }
        traceStamp();
        // Leaves pendingLiveResult at null (outstanding) until onSuccess or onError answers.
        SolveVikManager.getInstance().requestInit(this.getActivity(), this);
        // Does nothing unless a subclass returns true from needsTitlePadding.
        applyTitlePadding();
    }

    @Override
    public void onDestroyView() {
        // 移除广告监听
        SdkInitManager.getInstance().removeListener(this);
        traceStamp();
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        traceFlag(false);
        if (isVisible) {
            // Each time the fragment becomes visible, init is retried if the last attempt failed.
            retryLiveRegistration();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        traceFlag(false);
        // Each of these forwarders skips the call while the widget has not been created.
        if (getWidgetFragment() != null) {
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
        traceStamp();
    }

    @Override
    public void onResume() {
        super.onResume();
        traceFlag(false);
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("android:support:fragments", null);
        traceFlag(true);
    }

    /**
     * Builds the widget, then loads its fragment into getContainerId's view. It returns without
     * loading if the factory left widget null.
     */
    public void attachDrawFragment() {
        createDrawWidget();
        traceFlag(true);
        if (widget == null) {
            return;
        }
        DrawFragmentLoader.load(getChildFragmentManager(), getContainerId(), getWidgetFragment());
        traceFlag(true);
    }

    @IdRes
    public int getContainerId() {
        return R.id.draw_frame;
    }

    /**
     * Subclasses supply the base params; createDrawWidget then sets close, ad offset and title
     * margin on top of them.
     */
    public abstract DPWidgetDrawParams createDrawParams();

    public void createDrawWidget() {
        IDPWidgetFactory factory = DPSdk.factory();
        traceStamp();
        // hideClose gets the negation of isCloseButtonVisible, so the close button is hidden by
        // default.
        DPWidgetDrawParams listParams = createDrawParams()
                .hideClose(!isCloseButtonVisible(), null)
                .adOffset(adOffset)
                .titleTopMargin(titleTopMargin);

        AdEventListener adEventListener = new AdEventListener();
        traceFlag(false);
        widget = factory.createDraw(listParams.adListener(adEventListener));
    }

    /**
     * Ignored once the fragment is destroyed. Setting the state to true stops later retries. Then
     * the widget is attached at once, or only after live registration for live-enabled subclasses.
     */
    @Override
    public void onSuccess() {
        if (isFragmentDestory()) {
            return;
        }
        traceFlag(false);
        pendingLiveResult = true;
        if (!isLiveEnabled()) {
            traceStamp();
            attachDrawFragment();
            return;
        }

        // Attachment waits for this callback; a false result leaves the widget unattached.
        DPSdk.liveService().registerLiveListener(isListenerRegistered -> onLiveRegistered(isListenerRegistered));
    }

    public void setPendingRefresh(boolean pendingRefresh) {
        this.shouldRefresh = pendingRefresh;
        traceFlag(false);
    }

    public boolean isCloseButtonVisible() {
        return false;
    }

    public boolean isLiveEnabled() {
        return false;
    }

    /**
     * Setting false makes retryLiveRegistration run on the next visible event, unless the code is
     * 404 or shouldRefresh is already cleared.
     */
    @Override
    public void onError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        traceStamp();
        pendingLiveResult = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (widget != null) {
            widget.destroy();
        }
        traceFlag(false);
    }


    /**
     * Attaches only when registration succeeded and the fragment is not destroyed.
     */
    private void onLiveRegistered(boolean isListenerRegistered) {
        String message = "直播注册结果：" + isListenerRegistered;
        traceFlag(false);
        if (isListenerRegistered && !isFragmentDestory()) {
            attachDrawFragment();
        }
    }

    public Fragment getWidgetFragment() {
        return widget == null ? null : widget.getFragment();
    }

    /**
     * Example: after onError(500) with shouldRefresh true, becoming visible clears shouldRefresh,
     * marks the result outstanding and requests init again. A second error then gets no retry
     * until setPendingRefresh(true) is called.
     */
    public void retryLiveRegistration() {
        if (pendingLiveResult == null || pendingLiveResult || !shouldRefresh || errorCode == 404) {
            traceFlag(false);
            return;
        }

        traceStamp();
        shouldRefresh = false;
        pendingLiveResult = null;
        SolveVikManager.getInstance().requestInit(getActivity(), this);
        traceFlag(false);
    }

    public View getToolbarView() {
        return findViewById(R.id.ll_toolbar);
    }

    public boolean needsTitlePadding() {
        return false;
    }

    /**
     * Pads ll_toolbar, or else the first child of android.R.id.content if that child is a
     * ViewGroup, and returns when neither exists. The offset is added to the current top padding,
     * so every call adds it again.
     */
    private void applyTitlePadding() {
        if (!needsTitlePadding()) {
            return;
        }

        traceStamp();
        View toolbar = getToolbarView();
        if (toolbar == null) {
            ViewGroup content = findViewById(android.R.id.content);
            if (content.getChildCount() > 0) {
                traceStamp();
                View firstChild = content.getChildAt(0);
                if (firstChild instanceof ViewGroup) {
                    toolbar = firstChild;
                }
            }
        }
        traceFlag(false);
        if (toolbar == null) {
            return;
        }

        toolbar.setPadding(
                toolbar.getPaddingLeft(),
                toolbar.getPaddingTop() + getStatusBarOffset(),
                toolbar.getPaddingRight(),
                toolbar.getPaddingBottom());
    }

    public static long traceStamp() {
        return -2400905573547049761L;
    }

    public static int traceFlag(boolean flag) {
        return -983810524;
    }
}
