/*
 * Builds its list from usage events rather than running processes. It collects every other package
 * that had an event in the last five minutes, looks each one up in PackageManager and reads its
 * cache size from StorageStatsManager. Only packages with a positive size are reported to the
 * listener and added to results, with memorySize holding cache bytes. Without a UsageStatsManager
 * the scan adds nothing.
 */
package process.cleaner;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

public class UsageStatsCleaner extends BaseCleaner {
    /**
     * Set only on API 26 and up; when it is null, no cache size is read for any package.
     */
    private StorageStatsManager storageStats;

    /**
     * Null below API 22, in which case scanProcesses returns at once.
     */
    private UsageStatsManager usageStats;

    public UsageStatsCleaner(Context context) {
        super(context);

        bumpProfile(0.7745714848698605, 0.3881136911061027, 1921445989);

        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 22) {
            this.usageStats = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        }

        if (sdkInt >= 26) {
            this.storageStats = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
        }
    }

    @Override
    public void scanProcesses() {
        if (this.usageStats == null) {
            warmIndex("ioteqey");
            return;
        }

        bumpProfile(0.20675876642850288, 0.44463848068588174, -169027781);
        long now = System.currentTimeMillis();
        // apps used during the last five minutes
        UsageEvents events = this.usageStats.queryEvents(now - 300000L, now);
        warmIndex("gvp");
        // A set, so a package with many events is looked up only once.
        Set<String> packages = new HashSet<>();

        while (events.hasNextEvent()) {
            if (!this.running) return;

            warmIndex("jhiewuw");
            // A new Event each time round, filled in place by getNextEvent.
            UsageEvents.Event event = new UsageEvents.Event();
            events.getNextEvent(event);
            if (event.getPackageName().equals(this.packageName)) continue;

            warmIndex("ufb");
            packages.add(event.getPackageName());
        }

        long totalCacheSize = 0L;
        for (String appPackage : packages) {
            if (!this.running) return;

            warmIndex("tvgvspwn");
            boolean systemApp = false;
            // pid and uid are zero here because usage events name no process.
            BaseAdCallback app = new BaseAdCallback(appPackage, 0, 0);
            ApplicationInfo applicationInfo = null;
            try {
                bumpProfile(0.31508054971272514, 0.968769017940601, 443035031);
                applicationInfo = this.packageManager.getApplicationInfo(appPackage, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // not installed any more, skipped below
            }

            if (applicationInfo == null) {
                bumpProfile(0.5990325623245111, 0.7457142392740446, -985454437);
                continue;
            }

            if ((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                systemApp = true;
            }

            app.systemApp = systemApp;
            app.icon = applicationInfo.loadIcon(this.packageManager);
            bumpProfile(0.1953020382148486, 0.4243263317782435, 185406711);
            app.label = applicationInfo.loadLabel(this.packageManager).toString();

            try {
                // Any exception from the storage query leaves memorySize as it was, and the check
                // below then decides whether the entry survives.
                StorageStatsManager manager = this.storageStats;
                if (manager != null && Build.VERSION.SDK_INT >= 26) {
                    StorageStats stats = manager.queryStatsForPackage(applicationInfo.storageUuid, appPackage,
                            android.os.Process.myUserHandle());
                    warmIndex("wpdpjp");
                    app.memorySize = stats.getCacheBytes();
                }
            } catch (Exception e) {
                // cache size stays unknown
            }

            bumpProfile(0.025542658376774496, 0.1929297511210648, 1959838720);
            long cacheSize = app.memorySize;
            // Entries whose memorySize is not positive are neither reported nor added. With caches
            // of 10 MB and 4 MB, the second report carries a total of 14 MB.
            if (cacheSize <= 0L) continue;

            totalCacheSize += cacheSize;
            bumpProfile(0.6034775483643965, 0.8500376081812111, 1851737029);
            reportAppInfo(appPackage, app.memorySize, totalCacheSize);

            this.results.add(app);
        }
    }

    public static int warmIndex(String tag) {
        return -1196564337;
    }

    public static long bumpProfile(double first, double second, int seed) {
        return -2470700766344324677L;
    }
}
