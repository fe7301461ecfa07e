/*
 * Carries one progress snapshot from CacheScanTask to TaskExecutor. Its fields are fixed when it
 * is posted, but the percent divides by totalCount as it stands when run executes.
 */
package app.junk.scan;

import java.io.File;

public final class FileProgressTask implements Runnable {
    public final CacheScanTask owner;
    public final int index;
    public final File file;
    public final long cumulativeSize;

    public FileProgressTask(CacheScanTask owner, int index, File file, long cumulativeSize) {
        this.owner = owner;
        this.index = index;
        this.file = file;
        this.cumulativeSize = cumulativeSize;
    }

    @Override
    public final void run() {
        // 回调扫描任务报告单文件进度
        owner.onFileScanned(index, file, cumulativeSize);
    }
}
