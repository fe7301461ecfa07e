/*
 * Runs on the worker thread started by startBackgroundCheck: it collects the risk info through the
 * manager and uploads it, passing itself to SuccessCallback and ErrorCallback so they can reach
 * the manager and the listener.
 */
package app.ads.core;

import android.content.Context;

import app.sdk.core.ad.bean.DeviceRiskInfo;

import app.api.ApiClient;

/**
 * 风控检查任务
 */
public class RiskReportTask implements Runnable {
    public final RiskManager manager;
    public final Context context;
    public final AdManager.AdStateListener listener;

    public RiskReportTask(RiskManager manager, Context context, AdManager.AdStateListener listener) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        DeviceRiskInfo deviceRiskExtInfo = manager.collectDeviceInfo(context);

        ApiClient.getInstance().postAppInfo(deviceRiskExtInfo,
                new SuccessCallback(this),
                new ErrorCallback(this));
    }
}
