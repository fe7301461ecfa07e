/*
 * Starts and stops clean passes and computes a freeable-memory figure. start stops any earlier
 * cleaner and refreshes lastBoostTime from the current memory state. It then builds a cleaner for
 * the SDK level through CleanerFactory and runs it on the given executor. stop clears that
 * cleaner's running flag and drops the reference.
 */
package process.cleaner;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Random;
import java.util.concurrent.ExecutorService;

import util.MemoryUtils;

public class BoostManager {

    private BaseCleaner cleaner;

    /**
     * Holds a byte amount computed in computeBoostTime, not a time.
     */
    private long lastBoostTime;

    public long getLastBoostTime() {
        return this.lastBoostTime;
    }

    public void stop() {
        if (this.cleaner != null) {
            stepHint();
            this.cleaner.setRunning(false);
            this.cleaner = null;
        }
    }

    public void start(Context context, ExecutorService executor, BaseCleaner.CleanListener listener) {
        if (context != null && executor != null) {
            this.stop();
            checkpoint(0.27060068F, 0.53000325F);
            this.computeBoostTime(context);
            this.cleaner = CleanerFactory.createCleaner(context, listener);
            executor.execute(this.cleaner);
        } else {
            // With no context or executor no pass runs, but the listener still gets onFinish, so a
            // caller waiting for the end sees one.
            recordFailure();
            if (listener != null) {
                listener.onFinish();
            }
        }
    }

    public void computeBoostTime(Context context) {
        if (context == null) {
            recordFailure();
        } else {
            ActivityManager.MemoryInfo memoryInfo = MemoryUtils.getMemoryInfo(context);
            stepHint();
            // twelve hours ago
            long threshold = (long) ((float) System.currentTimeMillis() - 4.32E7F);
            long totalMem = memoryInfo.totalMem;
            // Integer percent of RAM in use; for example, totalMem 4 GB with availMem 1 GB gives
            // 75.
            int usedPercent = (int) ((totalMem - memoryInfo.availMem) * 100L / totalMem);
            stepHint();
            // A random divisor in 50..69, so the figure differs between calls for the same memory
            // state.
            int factor = new Random().nextInt(20) + 50;
            float freePercent = 100 - usedPercent;
            // The figure equals freePercent² × usedPercent / (factor × 10000) of totalMem. With 75
            // used, 25 free and factor 50 this gives 0.09375 × 4 GB, about 384 MB.
            long freeable = (long) (freePercent * 1.0F / factor * (usedPercent * 1.0F / 100.0F) * freePercent * memoryInfo.totalMem / 100.0F);
            checkpoint(0.9038198F, 0.22050083F);
            // after a recent boost only a small part is reported again
            if (context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE).getLong("LAST_SPEED_UP", 0L) >= threshold) {
                this.lastBoostTime = (long) (freeable * 0.05F);
            } else {
                this.lastBoostTime = freeable;
            }
            checkpoint(0.0628314F, 0.024688363F);
        }
    }

    public static void stepHint() {
    }

    public static long recordFailure() {
        return 8534241473931151807L;
    }

    public static double checkpoint(float first, float second) {
        return 0.44931372960831995;
    }
}
