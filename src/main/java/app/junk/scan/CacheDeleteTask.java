/*
 * Deletes a list of file system paths on a worker thread and reports start and finish through a
 * CleanCallback. CacheScanManager creates one per delete request and runs it on an executor, and
 * setRunning(false) from another thread stops it between paths. Each callback is posted through
 * TaskExecutor rather than called on the running thread. Deletion goes depth first so that each
 * directory is emptied before its own delete.
 */
package app.junk.scan;

import java.io.File;
import java.util.List;

import executor.TaskExecutor;

public class CacheDeleteTask implements Runnable {
    private List<String> paths;
    private CleanCallback callback;
    /**
     * Volatile so that a setRunning(false) from another thread is seen by the loop in run.
     */
    private volatile boolean running;

    /**
     * 构造函数
     * Constructor
     *
     * @param paths 路径列表
     * @param callback 清理回调
     */
    public CacheDeleteTask(List<String> paths, CleanCallback callback) {
        this.running = true;
        this.paths = paths;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }

        // A null list still posts onFinished, with no onStarted before it.
        if (paths == null) {
            if (callback != null) {
                TaskExecutor.getInstance().post(() -> notifyFinishedEarly());
            }
            return;
        }

        if (callback != null) {
            TaskExecutor.getInstance().post(() -> notifyStarted());
        }

        for (String path : paths) {
            // Cancellation is checked only between top-level paths, so a path already being
            // deleted is finished first. A cancelled run returns without posting onFinished.
            if (!running) {
                return;
            }
            deleteRecursive(new File(path));
        }

        if (callback != null) {
            TaskExecutor.getInstance().post(() -> notifyFinished());
        }
    }

    /**
     * 通知开始
     * Notify Started
     */
    private void notifyStarted() {
        callback.onStarted();
    }

    /**
     * 通知完成（提前结束）
     * Notify Finished Early
     */
    private void notifyFinishedEarly() {
        callback.onFinished();
    }

    /**
     * 通知完成
     * Notify Finished
     */
    private void notifyFinished() {
        callback.onFinished();
    }

    /**
     * 设置运行状态
     * Set Running
     *
     * @param state 状态
     */
    public void setRunning(boolean state) {
        running = state;
    }

    /**
     * 递归删除
     * Delete Recursive
     *
     * @param file 文件
     */
    private void deleteRecursive(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (!file.isDirectory()) {
            file.delete();
            return;
        }

        // listFiles returns null on an I/O error, so that case takes the same direct delete as an
        // empty directory.
        File[] files = file.listFiles();
        // 目录为空
        if (files == null || files.length <= 0) {
            // 删除当前目录
            file.delete();
            return;
        }

        // 递归删除所有子文件/文件夹
        for (File child : files) {
            deleteRecursive(child);
        }
        // Runs after all children are handled, so the directory is empty by then; every delete
        // result in this method is ignored.
        file.delete();
    }

    // 返回固定值的占位方法
    public static void stubNoop(boolean z, long l, float f, int i) {}

    public static long stubId() {
        return 734854851668399375L;
    }

    public static float stubScale(String s, boolean z, long l) {
        return 0.07711065F;
    }

    public static int stubCode(long l, String s, boolean z, boolean z1) {
        return -620999506;
    }

}
