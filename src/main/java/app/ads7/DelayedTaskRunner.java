package app.ads7;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程延时任务
 */
public class DelayedTaskRunner extends Handler {

    public DelayedTaskRunner() {
        super(Looper.getMainLooper());
    }

    /**
     * 取消还没执行的任务
     */
    public void cancel() {
        removeCallbacksAndMessages(null);
    }
}
