package app.util9;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;
import java.util.List;

/**
 * 应用签名校验与退出
 */
public class AppSecurityUtils {
    private static final String TAG = "AppSecurityUtils";

    /**
     * Compares the MD5 of the signing certificate, written as colon-separated hex ("3C:70:…"),
     * with the expected value, ignoring case. Only reports the result; an empty expected value or
     * a failed lookup gives false.
     */
    public static boolean verifySignature(Context context, String expected) {
        if (context == null || TextUtils.isEmpty(expected)) {
            return false;
        }
        String actual = getSignatureMd5(context);
        boolean match = expected.equalsIgnoreCase(actual);
        if (!match) {
            Log.w(TAG, "signature mismatch: " + actual);
        }
        return match;
    }

    /**
     * 当前应用签名的 MD5，形如 "3C:70:85:…"，失败时返回 null
     */
    public static String getSignatureMd5(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 结束本应用的所有任务并退出进程
     */
    public static void killAllTasks(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            if (tasks != null) {
                for (ActivityManager.AppTask task : tasks) {
                    task.finishAndRemoveTask();
                }
            }
        }
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        }
        Process.killProcess(Process.myPid());
    }
}
