package cn.braretro.content.ui.news;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.List;
import java.util.Map;

import app.ads.callback.ResultCallback;

import app.ads2.SdkInitManager;

import app.solvevik.SolveVikManager;

import storage.ConfigFetchListenerAdapter;

import ad.report.AdEventListener;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * DPSdk 新闻基类页面
 */
public abstract class BaseNewsFullScreenFragment extends QfqBaseFragment2 implements ResultCallback {

    /**
     * Created in onSuccess() and null until then, so every forward to the widget fragment checks
     * getWidgetFragment() first.
     */
    private IDPWidget newsWidget;

    /**
     * Three states: null at start and while an init request is pending, true once onSuccess() runs,
     * false only after onError. tryShowWidget retries only from false.
     */
    public Boolean loading; // Widget 是否正在加载中
    private int errorCode;  // 请求失败状态码
    /**
     * Cleared by each retry, so tryShowWidget fires at most once until setLoadEnabled(true) is
     * called again.
     */
    private boolean loadEnabled = true; // 是否开始加载

    /**
     * 新闻父容器 Id 号
     */
    public abstract int getContainerId();

    /**
     * 创建新闻 Widget
     */
    public abstract IDPWidget createWidget(DPWidgetNewsParams params);

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // Starts the SDK init with this fragment as the callback.
        SolveVikManager.getInstance().requestInit(getActivity(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Still null if onSuccess() never ran or createWidget returned null.
        if (newsWidget != null) {
            newsWidget.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        // Removed before super so the listener registration does not outlive the view.
        SdkInitManager.getInstance().removeListener(this);
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean isMainFragmentVisible) {
        super.onFragmentVisible(isMainFragmentVisible);
        if (getWidgetFragment() != null) {
            // The widget fragment is a child, so its visibility hint is passed on here.
            getWidgetFragment().setUserVisibleHint(isMainFragmentVisible);
        }
        // Each change of visibility is also a chance to retry a failed load, which left no widget.
        tryShowWidget(); // 请求加载新闻
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Dropping the saved child fragment state keeps the widget fragment from being restored on
        // recreation. onSuccess() adds a fresh one instead.
        outState.putParcelable("android:support:fragments", null); // 不保存 Fragments
    }

    // dp 相关接口

    /**
     * 请求错误时通知
     *
     * @param code 状态码
     * @param msg  错误信息
     */
    @Override
    public void onError(int code, String msg) {
        // The code is kept so tryShowWidget can refuse retries after a 404. loading = false allows
        // a retry for any other code.
        this.errorCode = code;
        this.loading = false;
    }

    /**
     * 获取 Widget Fragment
     */
    private Fragment getWidgetFragment() {
        return newsWidget == null ? null : newsWidget.getFragment();
    }

    /**
     * 设置是否可加载数据
     */
    public void setLoadEnabled(boolean flag) {
        this.loadEnabled = flag;
    }

    /**
     * 初始化 Widget 数据
     */
    public void tryShowWidget() {
        // 404 错误时不再请求
        if (loading != null && !loading && loadEnabled && errorCode != 404) {
            loadEnabled = false; // 加载标记不重复加载
            // null marks the init as pending and blocks further retries until onSuccess() or onError
            // sets a value.
            loading = null;
            SolveVikManager.getInstance().requestInit(getActivity(), this);
        }
    }

    @Override
    public void onSuccess() {
        // No widget is created for a destroyed fragment, and loading is left unchanged.
        if (isFragmentDestory()) {
            return;
        }
        // Set before the widget exists, so a null widget fragment leaves loading true and no retry
        // can follow.
        loading = true;
        // 设置获取 Widget 类型为新闻
        DPWidgetNewsParams newsParams = DPWidgetNewsParams.obtain().offscreenPageLimit(3).listener(new IDPNewsListener() {
            @Override
            public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {
                log("onDPRequestStart");
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> dataList) {
                // Nothing is logged for a null list.
                if (dataList == null) {
                    return;
                }
                for (int i = 0; i < dataList.size(); i++) {
                    log("onDPRequestSuccess i = " + i + ", map = " + dataList.get(i).toString());
                }
            }

            @Override
            public void onDPRequestFail(int errorCode, String msg, @Nullable Map<String, Object> extraInfo) {
                if (extraInfo == null) {
                    log("onDPRequestFail code = " + errorCode + ", msg = " + msg);
                } else {
                    log("onDPRequestFail  code = " + errorCode + ", msg = " + msg + ", map = " + extraInfo.toString());
                }
            }

            @Override
            public void onDPReportResult(boolean isSuccess, Map<String, Object> extraInfo) {

            }

            @Override
            public void onDPRefreshFinish() {
                log("onDPRefreshFinish");
            }

            @Override
            public void onDPNewsDetailEnter(Map<String, Object> map) {
                log("onDPNewsDetailEnter map = " + map.toString());
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> map) {
                log("onDPVideoPlay map = " + map.toString());
            }

            @Override
            public void onDPVideoPause(Map<String, Object> map) {
                log("onDPVideoPause map = " + map.toString());
            }

            @Override
            public void onDPVideoContinue(Map<String, Object> map) {
                log("onDPVideoContinue map = " + map.toString());
            }

            @Override
            public void onDPVideoOver(Map<String, Object> map) {
                log("onDPVideoOver map = " + map.toString());
            }

            @Override
            public void onDPNewsItemClick(Map<String, Object> map) {
                log("onDPNewsItemClick map = " + map.toString());

            }

            @Override
            public void onDPNewsDetailExit(Map<String, Object> map) {
                log("onDPNewsDetailExit map = " + map.toString());
            }

            @Override
            public void onDPNewsFavor(@Nullable Map<String, Object> map, @Nullable IDPNativeData data) {
                log("onDPNewsFavor data = " + data);
                // Null data is ignored. Otherwise the current isFavor state decides whether the
                // item is added to or removed from the stored favorites.
                if (data == null) {
                    return;
                }
                if (data.isFavor()) {
                    ConfigFetchListenerAdapter.getInstance().addFavor(data);
                } else {
                    ConfigFetchListenerAdapter.getInstance().removeFavor(data);
                }
            }

            @Override
            public void onDPNewsLike(@Nullable Map<String, Object> map, @Nullable IDPNativeData data) {
                log("onDPNewsLike data = " + data);
                if (data == null) {
                    return;
                }
                // Same add or remove rule as favorites, driven by isLike.
                if (data.isLike()) {
                    ConfigFetchListenerAdapter.getInstance().addLike(data);
                } else {
                    ConfigFetchListenerAdapter.getInstance().removeLike(data);
                }
            }
        }).adListener(new AdEventListener());
        // The subclass picks the widget type. The params carry the listeners above and an
        // offscreen page limit of 3.
        newsWidget = createWidget(newsParams);
        if (getWidgetFragment() != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(getContainerId(), getWidgetFragment()) // Widget 加到 FrameLayout 中
                    .commitAllowingStateLoss();
            // The container must be a FrameLayout or this cast fails.
            FrameLayout fl = (FrameLayout) findViewById(getContainerId());
            // Posted so the pending transaction can attach the widget view first. If it has not,
            // no padding is applied.
            fl.post(() -> applyStatusBarPadding(fl));
        }
    }

    /**
     * 处理 Widget 加载顶部遮挡问题
     */
    private void applyStatusBarPadding(FrameLayout fl) {
        // With no child yet, nothing is done and the padding is not retried.
        if (fl.getChildCount() > 0) {
            // 新闻顶部加状态栏的高度
            View rootView = fl.getChildAt(0);
            // This also resets the child's left, right and bottom padding to 0.
            rootView.setPadding(0, QfqDensityUtil.getStatusBarHeight(getActivity()), 0, 0);
        }
    }
}
