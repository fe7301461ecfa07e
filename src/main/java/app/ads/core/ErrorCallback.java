/*
 * Error handler for the device-info upload started by RiskReportTask; on any request failure it
 * reports state 0 to the task's listener, when one is set.
 */
package app.ads.core;

import app.sdk.ad.base.net.error.RequestError;

import app.http.ApiCallbacks;

public class ErrorCallback implements ApiCallbacks.ErrorCallback {
    public final RiskReportTask task;

    public ErrorCallback(RiskReportTask task) {
        this.task = task;
    }

    @Override
    public void onError(RequestError error) {
        if (task.listener != null) {
            task.listener.onStateChanged(0);
        }
    }
}
