package listener;

/**
 * Result of a file download: the saved path, or an error code ("denied" when the download
 * service is disabled).
 */
public interface DownloadCallback {
    void onSuccess(String path);

    void onFailure(String errorCode);
}
