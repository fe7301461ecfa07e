/*
 * Holds at most one scan task and one delete task at a time, plus a list of CacheEntry results.
 * Starting either kind of task first cancels the previous one of that kind, then runs a new task
 * on the given executor. Cancelling only clears the task's running flag and drops the reference,
 * so the old task stops at its next check rather than at once.
 */
package app.junk.scan;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import model.CacheEntry;

public class CacheScanManager {
    /**
     * Final and owned here: setResults copies into it, and getResults hands out this same list, so
     * callers see later clears.
     */
    private final List<CacheEntry> results;
    private CacheDeleteTask deleteTask;
    private CacheScanTask scanTask;

    /**
     * 构造函数
     */
    public CacheScanManager() {
        this.results = new ArrayList<>();
    }

    /**
     * 设置结果列表
     *
     * @param results 结果列表
     */
    public void setResults(List<CacheEntry> results) {
        this.results.clear();
        // Null or empty input leaves the list cleared.
        if (results == null || results.isEmpty()) {
            return;
        }
        this.results.addAll(results);
    }

    /**
     * 取消删除
     */
    public void cancelDelete() {
        if (deleteTask != null) {
            deleteTask.setRunning(false);
            deleteTask = null;
        }
    }

    /**
     * 开始删除
     *
     * @param paths 路径列表
     * @param executor 线程池
     * @param callback 清理回调
     */
    public void startDelete(List<String> paths, ExecutorService executor, CleanCallback callback) {
        cancelDelete();

        deleteTask = new CacheDeleteTask(paths, callback);
        executor.execute(deleteTask);
    }

    /**
     * 取消扫描
     */
    public void cancelScan() {
        if (scanTask != null) {
            scanTask.setRunning(false);
            scanTask = null;
        }
    }

    /**
     * 开始扫描
     *
     * @param context 上下文
     * @param executor 线程池
     * @param listener 扫描监听器
     */
    public void startScan(Context context, ExecutorService executor, ScanListener listener) {
        cancelScan();

        // Results are cleared before the new scan starts; CacheScanTask itself never writes to
        // this list.
        results.clear();
        scanTask = new CacheScanTask(context, listener);
        executor.execute(scanTask);
    }

    /**
     * 获取结果列表
     *
     * @return 结果列表
     */
    public List<CacheEntry> getResults() {
        return results;
    }

    // 返回固定值的占位方法
    public static String stubName(int i, float f, int i1) {
        return "sgstewcj";
    }

    public static long stubStamp(int i, double d) {
        return 4379304936093790100L;
    }

    public static int stubCode(long l, boolean z, float f, boolean z1) {
        return -874306170;
    }

    public static int stubIndex(int i) {
        return 429800496;
    }

    public static double stubRatio(long l) {
        return 0.3140960235264699;
    }

}
