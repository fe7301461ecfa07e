/*
 * Receives the security SDK's init result for RiskManager.show. On success it schedules
 * DelayedInitRunnable on the manager's main-looper handler, which starts the background device
 * check; any other code reports state 0.
 */
package app.ads.core;

import android.content.Context;

import net.security.device.api.SecurityInitListener;

public class SecurityInitCallback implements SecurityInitListener {

    public final RiskManager manager;
    public final Context context;
    public final AdManager.AdStateListener listener;

    public SecurityInitCallback(RiskManager manager, Context context, AdManager.AdStateListener listener) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onInitFinish(int i) {
        // 10000 表示初始化成功
        if (i == 10000) {
            // 初始化成功后延时2000ms再开始检测
            RiskManager.getHandler(manager).postDelayed(
                    new DelayedInitRunnable(this), 2000);

        } else {
            // Failure codes end the chain here, with no device check.
            if (listener != null) {
                listener.onStateChanged(0);
            }
        }
    }
}
