package app.junk.scan;

/**
 * 扫描监听器
 * Scan Listener
 */
public interface ScanListener {

    /**
     * 进度回调
     *
     * @param progress 进度
     * @param file     文件
     * @param size     大小
     */
    void onProgress(
            int progress,
            String file,
            long size
    );

    /**
     * 总大小回调
     *
     * @param size 总大小
     */
    void onTotalSize(long size);

    /**
     * 包信息回调
     *
     * @param info 包信息
     */
    void onPackageInfo(AppCacheInfo info);
}
