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
     * 取消还没执行的任务，token 为 null 时取消全部
     */
    public void cancel(Object token) {
        removeCallbacksAndMessages(token);
    }
}
