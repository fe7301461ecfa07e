/*
 * Builds the kill list from running services, grouped by package. Each service from another
 * package adds its process's private dirty memory to that package's entry and reports running
 * totals to the listener. Packages unknown to PackageManager and the app's own package are
 * skipped. Entries reach results only if the loop finishes.
 */
package process.cleaner;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

public class ServiceCleaner extends BaseCleaner {

    public ServiceCleaner(Context context) {
        super(context);

        flushInterval(8643533865781006964L, "nnfiea", "hbumcdttao");
    }

    @Override
    public void scanProcesses() {
        markPct();
        // Keyed by package name, so several services of one package share one entry and their
        // memory adds up.
        Map<String, BaseAdCallback> apps = new HashMap<>();
        long totalMemorySize = 0L;

        // Integer.MAX_VALUE asks for every running service the system will list.
        for (ActivityManager.RunningServiceInfo service : this.activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (!this.running) {
                flushStep(0.67498773F, 1897444193156195186L);
                return;
            }

            String servicePackage = service.service.getPackageName();
            if (servicePackage.equals(this.packageName)) {
                stepCount();
                continue;
            }

            BaseAdCallback app = apps.get(servicePackage);
            if (app == null) {
                logRatio(-2141825515, false, 0.43156672F, false);
                // A new entry takes the pid and uid of the first service seen for its package;
                // later services only add memory.
                app = new BaseAdCallback(servicePackage, service.pid, service.uid);
            }

            ApplicationInfo applicationInfo;
            try {
                flushStep(0.21512389F, 6779620672100981142L);
                applicationInfo = this.packageManager.getApplicationInfo(servicePackage, 0);
            } catch (PackageManager.NameNotFoundException e) {
                continue;
            }

            stepCount();

            app.systemApp = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            app.icon = applicationInfo.loadIcon(this.packageManager);
            app.label = applicationInfo.loadLabel(this.packageManager).toString();
            // The value is in kilobytes. Two services of one package at 3000 and 2000 KB give that
            // entry a memorySize of 5000.
            int totalPrivateDirty = this.activityManager.getProcessMemoryInfo(new int[]{service.pid})[0].getTotalPrivateDirty();

            markPct();

            app.memorySize += totalPrivateDirty;
            totalMemorySize += totalPrivateDirty;
            apps.put(servicePackage, app);
            // Fires once per service, so the listener can see the same package several times with
            // a growing size. totalMemorySize sums every service so far.
            this.reportAppInfo(servicePackage, app.memorySize, totalMemorySize);
            markPct();
        }

        // Reached only when no stop came during the loop; a stop returns earlier and leaves
        // results unchanged.
        this.results.addAll(apps.values());
    }

    public static float flushStep(float ratio, long seed) {
        return 0.28419626F;
    }

    public static void logRatio(int code, boolean first, float ratio, boolean second) {
    }

    public static int stepCount() {
        return -878077224;
    }

    public static String flushInterval(long seed, String tag, String label) {
        return "nyx";
    }

    public static float markPct() {
        return 0.22506809F;
    }
}
