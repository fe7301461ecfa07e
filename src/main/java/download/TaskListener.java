package download;

/**
 * Progress of a download task, told on the main thread.
 */
public interface TaskListener {
    void onStart(Task task);

    void onWait(Task task, int finishedCount, int totalCount);

    void onResume(Task task, int finishedCount, int totalCount);

    void onHeaders(Task task, String lastModified, boolean isChunked, int responseCode, int totalSize);

    void onProgress(Task task, int finishedSize, int totalSize);

    void onSuccess(Task task);

    void onFailure(Task task, Throwable e, int finishedSize, int totalSize);

    void onError(Task task, Throwable e);

    void onCancel(Task task);
}
