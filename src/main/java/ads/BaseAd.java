package ads;

import android.app.Activity;
import android.app.ProgressDialog;

import java.lang.ref.WeakReference;

import app.ads.AdLoader2;
import app.sdk.core.ad.bean.AdActionReport;
import app.sdk.core.ad.bean.AdInfo;
import app.sdk.core.ad.bean.AdRequest;

/**
 * 各广告平台适配器的基类：请求、广告位信息、行为上报和加载中弹框
 */
public abstract class BaseAd {
    protected final AdRequest adRequest;
    protected final AdRequest request;
    private final AdInfo adInfo;
    protected final String source;
    private final WeakReference<Activity> activityRef;
    private final boolean showLoading;

    protected AdActionReport actionReport;
    protected AdActionReport adReport;
    protected ProgressDialog loadingDialog;

    public BaseAd(AdRequest request, AdInfo adInfo, Activity activity, boolean showLoading) {
        this(request, adInfo, null, activity, showLoading);
    }

    public BaseAd(AdRequest request, AdInfo adInfo, String source, Activity activity, boolean showLoading) {
        this.adRequest = request;
        this.request = request;
        this.adInfo = adInfo;
        this.source = source;
        this.activityRef = new WeakReference<>(activity);
        this.showLoading = showLoading;
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    /**
     * 加载失败时可改用的其他渠道，没有时为 null
     */
    public String getSlotId() {
        return AdLoader2.pickOtherChannel(adInfo == null ? null : adInfo.getChannel());
    }

    /**
     * 开始加载：视频类广告显示加载中弹框
     */
    protected void prepareLoad() {
        Activity activity = getActivity();
        if (!showLoading || activity == null || activity.isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(activity);
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 上报一次广告行为
     */
    protected void reportEvent(String className, String methodName, String paramValue) {
        AdActionReport report = currentReport();
        if (report != null) {
            report.className(className).methodName(methodName).paramValue(paramValue).report();
        }
    }

    /**
     * 上报展示，带展示的唯一标识
     */
    protected void reportShow(String className, String methodName, String paramValue, String requestId) {
        AdActionReport report = currentReport();
        if (report != null) {
            report.requestId(requestId);
        }
        reportEvent(className, methodName, paramValue);
    }

    /**
     * 记一次该类型广告的展示
     */
    protected void reportShow(String platform, int adType) {
        AdLoader2.increaseShowCount(adType);
    }

    /**
     * 平台与请求 ID 组成的展示唯一标识
     */
    protected String buildShowId(String platform, String requestId) {
        return (platform == null ? "" : platform) + "_" + (requestId == null ? "" : requestId);
    }

    private AdActionReport currentReport() {
        return actionReport != null ? actionReport : adReport;
    }
}
