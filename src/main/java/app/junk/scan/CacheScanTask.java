/*
 * Finds cache paths for each other installed app, measures them, and reports progress, per-app
 * sizes and a grand total to a ScanListener. run does two passes in order. First,
 * scanInstalledApps fills pathsByPackage and totalCount from a path database copied out of assets,
 * plus one default external-storage path per app. Then computeSizes walks every collected path and
 * sums its bytes. Listener calls are posted through TaskExecutor rather than made on the scanning
 * thread, and setRunning(false) stops both passes at their next check.
 */
package app.junk.scan;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qlib.core.system.junk.database.PathDatabase;

import model.CacheEntry;
import executor.TaskExecutor;

/**
 * 缓存扫描任务
 * Cache Scan Task
 */
public class CacheScanTask implements Runnable {
    /**
     * Volatile so that a cancel from CacheScanManager on another thread is seen by the loops here.
     */
    private volatile boolean running;
    private final Context context;
    private final ScanListener listener;
    /**
     * Counts all collected path entries and is the divisor for percentage progress.
     */
    private int totalCount;

    /** 路径总列表 Key: PackageName, Value: List<CacheEntry> */
    private final Map<String, List<CacheEntry>> pathsByPackage = new HashMap<>();

    /** 应用缓存信息 Key: PackageName, Value: AppCacheInfo */
    private final Map<String, AppCacheInfo> infoByPackage = new HashMap<>();
    /**
     * Left null when getApplicationContext returns null; updatePackageInfo then skips the label
     * and icon lookup.
     */
    private PackageManager packageManager;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param listener 扫描监听器
     */
    public CacheScanTask(Context context, ScanListener listener) {
        this.running = true;
        this.context = context.getApplicationContext();
        this.listener = listener;
        if (this.context != null) {
            packageManager = this.context.getPackageManager();
        }

    }

    /**
     * 报告进度
     *
     * @param index 当前索引
     * @param file 当前文件
     * @param size 累计大小
     */
    private void reportProgress(int index, File file, long size) {
        // Integer percent: index 3 of totalCount 12 gives 3 * 100 / 12 = 25.
        listener.onProgress(index * 100 / totalCount, file.getAbsolutePath(), size);
    }

    // 复制assets中的数据库文件到系统数据库目录
    private void copyPathDatabase(Context context) throws IOException {
        final File dbFile = context.getDatabasePath("filepath.db");
        // An existing file is never overwritten, so a copy from an earlier run is reused.
        if (dbFile.exists()) {
            return;
        }

        final File dir = dbFile.getParentFile();
        // If the directory cannot be made, the copy is skipped without throwing an IOException.
        if (!dir.exists() && !dir.mkdirs()) {
            return; // 无法创建目录
        }

        AssetManager assetManager = context.getAssets();
        try (InputStream is = new BufferedInputStream(assetManager.open("filepath.db"));
             OutputStream os = new BufferedOutputStream(new FileOutputStream(dbFile))) {
            // Copies in 2048-byte chunks; try-with-resources closes both streams even when a read
            // or write throws.
            byte[] buffer = new byte[2048];
            int read;
            while ((read = is.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            os.flush();
        }
    }

    /**
     * 扫描所有安装应用的缓存路径
     */
    private void scanInstalledApps() {
        // 确保数据库已就绪
        try {
            // A failed copy is logged and its partial file removed, and the scan still goes on to
            // query PathDatabase.
            copyPathDatabase(this.context);
        } catch (IOException e) {
            e.printStackTrace();
            // Removing the file matters because copyPathDatabase returns early whenever the file
            // exists, so a partial copy would otherwise never be replaced.
            this.context.getDatabasePath("filepath.db").delete();
        }

        if (packageManager == null) {
            return;
        }

        List<ApplicationInfo> apps = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES);
        for (ApplicationInfo info : apps) {
            // Breaking here still lets run go on to computeSizes, which checks running again
            // before it measures any package.
            if (!running) {
                break;
            }

            // 跳过自身
            if (context.getPackageName().equals(info.packageName)) {
                continue;
            }

            // 从数据库获取路径
            List<CacheEntry> list = PathDatabase.getInstance(this.context).pathDao()
                    .findByPackage(info.packageName);

            if (list != null && !list.isEmpty()) {
                // The database list is stored as is and its length is added to totalCount at once;
                // the default path below may then be appended to this same list.
                pathsByPackage.put(info.packageName, list);
                totalCount += list.size();
            }

            // 默认路径
            CacheEntry defaultEntry = new CacheEntry(info.packageName);
            defaultEntry.setPath(
                    Environment.getExternalStorageDirectory().getAbsolutePath()
                            + defaultEntry.getPath()
            );

            // The default path counts only if it exists on disk. addPathEntry drops it when a
            // database entry for the package already has the same path string; otherwise it adds
            // one to totalCount.
            if (isExistingPath(defaultEntry.getPath())) {
                addPathEntry(pathsByPackage, defaultEntry);
            }
        }
    }

    /**
     * 计算所有路径的文件大小
     */
    private void computeSizes() {
        int index = 0;
        long totalSize = 0;

        for (Map.Entry<String, List<CacheEntry>> entry : pathsByPackage.entrySet()) {
            if (!running) {
                return;
            }

            String pkg = entry.getKey();
            List<CacheEntry> paths = pathsByPackage.get(pkg);

            if (paths == null || paths.isEmpty()) {
                continue;
            }

            long pkgSize = 0;

            for (CacheEntry cacheEntry : paths) {
                if (!running) {
                    // A cancel in the middle of a package still falls through to updatePackageInfo
                    // with the partial sum, and the outer check then ends the pass.
                    break;
                }

                index++;
                File file = new File(cacheEntry.getPath());
                // pkgSize is passed as the base so that interim updates report the package's
                // running total, not this entry's alone.
                long size = computeFileSize(pkg, file, pkgSize);

                cacheEntry.setSize(size);

                pkgSize += size;
                totalSize += size;

                // The totalCount check keeps reportProgress from dividing by zero.
                if (listener != null && totalCount > 0) {
                    TaskExecutor.getInstance().post(new FileProgressTask(this, index, file, totalSize));
                }
            }

            // 更新应用信息
            updatePackageInfo(pkg, pkgSize, true);
        }

        if (listener != null) {
            // An empty map still posts a total of zero.
            final long finalTotal = totalSize;
            TaskExecutor.getInstance().post(() -> reportTotalSize(finalTotal));
        }
    }

    /**
     * 报告总大小
     *
     * @param totalSize 总大小
     */
    private void reportTotalSize(long totalSize) {
        listener.onTotalSize(totalSize);
    }

    /**
     * 添加路径条目 Add Path Entry
     *
     * @param statistics Statistics
     * @param entry Path Entry
     */
    private void addPathEntry(Map<String, List<CacheEntry>> statistics, CacheEntry entry) {
        if (entry == null) {
            return;
        }

        List<CacheEntry> list = statistics.get(entry.getPackageName());
        if (list == null) {
            list = new ArrayList<>();
        }

        // 重复过滤
        if (!list.isEmpty()) {
            for (CacheEntry other : list) {
                if (entry.getPath().equals(other.getPath())) {
                    return;
                }
            }
        }

        list.add(entry);
        statistics.put(entry.getPackageName(), list);
        // Each accepted entry adds one to the progress divisor, matching the single index step
        // that computeSizes gives it.
        totalCount++;
    }

    /**
     * 报告包信息
     *
     * @param info 应用缓存信息
     */
    private void reportPackageInfo(AppCacheInfo info) {
        listener.onPackageInfo(info);
    }

    /**
     * 更新包信息
     *
     * @param packageName 包名
     * @param size 大小
     * @param system 该包统计完成时为 true，进行中为 false
     */
    private void updatePackageInfo(String packageName, long size, boolean system) {
        // A zero size is never reported, so a package whose paths hold no bytes produces no
        // onPackageInfo.
        if (size == 0) {
            return;
        }

        AppCacheInfo info = infoByPackage.get(packageName);
        if (info == null) {
            info = new AppCacheInfo();
            // New entries start selected; later updates for the same package reuse this instance
            // and leave the selected flag as it is.
            info.setSelected(true);
            infoByPackage.put(packageName, info);
        }

        if (packageManager != null) {
            // Label and icon are reloaded on every update. A lookup failure, such as an unknown
            // package, is swallowed and leaves them null on a new entry.
            try {
                ApplicationInfo ai = packageManager.getApplicationInfo(packageName, 0);
                if (ai != null) {
                    info.setLabel(ai.loadLabel(packageManager).toString());
                    info.setIcon(ai.loadIcon(packageManager));
                }
            } catch (Exception ignored) {
            }
        }

        info.setPackageName(packageName);
        // computeSizes passes true for its per-package total, and computeFileSize passes false for
        // each interim sum.
        info.setSystem(system);
        info.setSize(size);

        if (listener != null) {
            final AppCacheInfo finalInfo = info;
            // Every post carries the same AppCacheInfo instance, so a report that runs late reads
            // whatever size and flag were set last.
            TaskExecutor.getInstance().post(() -> reportPackageInfo(finalInfo));
        }
    }

    @Override
    public void run() {
        if (!running) {
            return;
        }
        // Order matters, because computeSizes reads the map and totalCount that scanInstalledApps
        // fills.
        scanInstalledApps();
        computeSizes();
    }

    /**
     * 判断文件存在 Is Existing File
     *
     * @param file 文件
     * @return 是否存在
     */
    public boolean isExistingFile(File file) {
        return file != null && file.exists();
    }

    /**
     * 计算文件大小 Compute File Size
     *
     * @param pkg 包名
     * @param file 文件
     * @param baseSize 基础大小
     * @return 文件大小
     */
    public long computeFileSize(String pkg, File file, long baseSize) {
        long size = 0L;

        if (file == null || !file.exists()) {
            return 0;
        }

        if (!file.isDirectory()) {
            // A plain file returns its length and makes no interim update; only directory walks
            // report partial totals.
            return file.length();
        }

        File[] files = file.listFiles();
        // listFiles gives null for an unreadable directory, which then counts as zero bytes.
        if (files == null) {
            return 0;
        }

        for (File f : files) {
            if (!running) {
                break;
            }

            // The child's base is this directory's base plus what has been summed so far, so
            // nested interim reports stay package-wide totals. Example: base 100 with children of
            // 10 and 20 bytes reports 110, then 130, and returns 30.
            long childSize = computeFileSize(pkg, f, baseSize + size);
            size += childSize;

            updatePackageInfo(pkg, baseSize + size, false);
        }

        return size;
    }

    /**
     * 判断路径存在 Is Existing Path
     *
     * @param path 路径
     * @return 是否存在
     */
    public boolean isExistingPath(String path) {
        return !TextUtils.isEmpty(path) && isExistingFile(new File(path));
    }

    /**
     * 设置运行状态 Set Running
     *
     * @param state 状态
     */
    public void setRunning(boolean state) {
        running = state;
    }

    // 返回固定值的占位方法
    public static String stubName(boolean flag, int value) {
        return "jyveqbvmg";
    }

    public static int stubCode(float f, String s, double d, double d1) {
        return 512348562;
    }

    public static double stubRatio() {
        return 0.6526763723058437;
    }

    public static void stubNoop(boolean flag, String s) {}

    /**
     * 报告单文件进度
     *
     * @param index 当前索引
     * @param file 当前文件
     * @param size 累计大小
     */
    public void onFileScanned(int index, File file, long size) {
        // Runs when a posted FileProgressTask executes, turning its saved index and size into a
        // percent.
        reportProgress(index, file, size);
    }
}
