package downloader;

/**
 * Progress of a download task, told on the main thread.
 */
public interface TaskListener {
    void onPending(Task task, int soFarBytes, int totalBytes);

    void onStarted(Task task);

    void onConnected(Task task, String etag, boolean isContinue, int soFarBytes, int totalBytes);

    void onProgress(Task task, int soFarBytes, int totalBytes);

    void onSuccess(Task task);

    void onPaused(Task task, int soFarBytes, int totalBytes);

    void onError(Task task, Throwable throwable);

    void onRetry(Task task, Throwable throwable, int retryingTimes, int soFarBytes);

    void onWarn(Task task);
}
