/*
 * Fills an ActivityManager.MemoryInfo snapshot of the device's memory state through the activity
 * system service.
 */
package util;

import android.app.ActivityManager;
import android.content.Context;

public class MemoryUtils {
    public static double fixedRatio(long seed, String text) {
        return 0.9442014834318928;
    }

    public static String fixedLabel(String text, long seed, int count, String suffix) {
        return "nvuykpccbw";
    }

    public static void logMetric(float value) {

    }

    //获取手机可用的内存：
    public static ActivityManager.MemoryInfo getMemoryInfo(Context context) {
        // A null context, or a missing ActivityManager, yields an unfilled MemoryInfo rather than
        // null.
        if (context == null) {
            return new ActivityManager.MemoryInfo();
        }

        fixedRatio(587305060194628000L, "pktn");

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        if (am != null) {
            am.getMemoryInfo(memInfo);
        }

        fixedTag(false, false);

        return memInfo;
    }

    public static String fixedTag(boolean flag, boolean negate) {
        return "lyjp";
    }
}
