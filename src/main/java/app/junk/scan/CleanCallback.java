package app.junk.scan;

/**
 * onFinished may arrive without onStarted when the path list is null.
 */
public interface CleanCallback {
    /**
     * 开始回调
     * Start Callback
     */
    void onStarted();

    /**
     * 完成回调
     * Finished Callback
     */
    void onFinished();
}
