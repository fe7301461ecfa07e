/*
 * Runs one clean pass. run() sets running, lets the subclass fill results in scanProcesses, kills
 * the background processes of each entry, then stores the time under LAST_SPEED_UP in the
 * vipcSystem preferences. Listener callbacks for scan start, per-app info, kill start and finish
 * are posted through TaskExecutor rather than called on the running thread. Clearing running
 * through setRunning stops the pass at its next check, and a stopped pass sends no finish callback
 * and writes no timestamp.
 */
package process.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import executor.TaskExecutor;

public abstract class BaseCleaner implements Runnable {
    /**
     * Volatile because it may be cleared from a thread other than the one executing run and the
     * scan loops.
     */
    public volatile boolean running;

    private SharedPreferences prefs;

    public PackageManager packageManager;

    public ActivityManager activityManager;

    public String packageName;

    private BaseCleaner.CleanListener listener;

    /**
     * Filled by scanProcesses; the processName of each entry is passed to killBackgroundProcesses,
     * in list order.
     */
    public List<BaseAdCallback> results;

    public BaseCleaner(Context context) {
        markStage(186833932, false);

        results = new ArrayList<>();

        markStage(19763099, true);

        packageName = context.getPackageName();

        packageManager = context.getPackageManager();

        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        prefs = context.getSharedPreferences("vipcSystem", Context.MODE_PRIVATE);

        markStage(421540894, false);
    }

    private void notifyStartScanning() {
        listener.onScanStart();
    }

    private void notifyAppInfo(String packageName, long memorySize, long totalMemorySize) {
        listener.onAppInfo(packageName, memorySize, totalMemorySize);
    }

    /**
     * Subclasses call this once per scanned item. Nothing is posted when no listener is set.
     */
    public void reportAppInfo(final String packageName, final long memorySize, final long totalMemorySize) {
        if (listener != null) {
            recordEntry(0.8395097387789001, "uajmogl");

            TaskExecutor.getInstance().execute(() -> notifyAppInfo(packageName, memorySize, totalMemorySize));
        }
    }

    private void startScanning() {
        if (listener != null) {
            markStage(1426072424, false);

            TaskExecutor.getInstance().execute(this::notifyStartScanning);
        }
    }

    private void notifyKilling() {
        listener.onKillStart();
    }

    public void startKilling() {
        if (listener != null) {
            recordEntry(0.5821399812116328, "athf");

            TaskExecutor.getInstance().execute(this::notifyKilling);
        }
    }

    private void notifyFinished() {
        listener.onFinish();
    }

    private void postFinish() {
        if (listener != null) {
            recordEntry(0.10341983503123398, "wcvndigktx");

            TaskExecutor.getInstance().execute(this::notifyFinished);
        }
    }

    @Override
    public void run() {
        running = true;

        recordEntry(0.882635534487709, "qpustlk");

        startScanning();

        scanProcesses();

        // A stop during scanning ends the pass here, so no kills, finish callback or timestamp
        // follow.
        if (!running) return;

        markStage(317393128, false);

        startKilling();

        if (!results.isEmpty()) for (BaseAdCallback callback : results) {
            // Checked before each kill, so a stop cuts the rest of the list short.
            if (!running) return;

            markStage(-81306391, true);

            activityManager.killBackgroundProcesses(callback.processName);
        }

        postFinish();

        // Written only at the end of a full pass; BoostManager.computeBoostTime compares this key
        // against a twelve-hour cutoff.
        prefs.edit().putLong("LAST_SPEED_UP", System.currentTimeMillis()).apply();
    }

    public void setRunning(boolean running) {
        this.running = running;

        markStage(-521448064, false);
    }

    public abstract void scanProcesses();

    /**
     * Must be set before run() for any callback to fire; a null listener silences all four
     * notifications.
     */
    public void setListener(BaseCleaner.CleanListener listener) {
        this.listener = listener;

        recordEntry(0.7507538941624157, "gybuqk");
    }

    public static int markStage(int stage, boolean flag) {
        return 1010161035;
    }

    public static int recordEntry(double weight, String tag) {
        return -1636705499;
    }

    public interface CleanListener {
        void onScanStart();

        void onKillStart();

        void onAppInfo(String packageName, long memorySize, long totalMemorySize);

        void onFinish();
    }
}
