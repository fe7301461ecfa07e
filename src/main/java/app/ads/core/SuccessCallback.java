/*
 * Handles a successful device-info upload: when the response's data flag is true, it compares a
 * server number with a locally stored one and either stops or goes on to device registration;
 * otherwise it reports state 0.
 */
package app.ads.core;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.crypto.StringDecoder;

import app.http.ApiCallbacks;

public class SuccessCallback implements ApiCallbacks.ResponseCallback<JSONObject> {
    public final RiskReportTask task;

    public SuccessCallback(RiskReportTask task) {
        this.task = task;
    }


    @Override
    public void onResponse(JSONObject response) {
        JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (data != null && data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String numberKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            int savedNum = -1;
            // With a server value of 5, a stored 5 returns here with no listener callback, while a
            // stored 4 passes 4 on and registerDevice later stores 5; a missing number keeps -1
            // and registers without storing anything.
            int currentNum = data.optInt(numberKey, -1);
            if (currentNum > -1) {
                savedNum = MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                if (savedNum >= currentNum){
                    return;
                }
            }
            RiskManager.registerDeviceOf(task.manager, task.listener, savedNum);
            return;
        }
        if (task.listener != null) {
            task.listener.onStateChanged(0);
        }
    }
}
