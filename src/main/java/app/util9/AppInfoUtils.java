/*
 * Static helpers that read facts about the running app and device from Android system services:
 * manifest meta-data, version name and code, icon, clipboard text, Wi-Fi state, tasks, foreground
 * and process state, and screen width. Version name, channel and screen width are kept in static
 * fields shared by every caller in the process and filled on the first non-empty lookup.
 * getAlphanumericChannel builds on getClipboardText, and isMainProcess picks getCurrentProcessName
 * or readProcessName depending on the privacy consent state. Many lookups catch exceptions and
 * fall back to null, "", 0 or false instead of throwing.
 */
package app.util9;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import app.sdk.base.privacy.PrivacyActivity;

import app.bridge2.AppBridge;

public class AppInfoUtils {
    /**
     * Filled by getVersionName; a null or empty value makes the next call query the PackageManager
     * again.
     */
    private  static String cachedVersionName;
    /**
     * Filled by getChannelId under the same empty-means-retry rule.
     */
    private  static String cachedChannel;
    /**
     * Zero means not yet measured.
     */
    private static int cachedScreenWidth = 0;
    private static final String placeholder = "\u0a24";


    /**
     * Returns toString() of the manifest meta-data entry under key, so an integer entry comes back
     * as text such as "42". Returns null when the bundle or key is missing or the package lookup
     * throws.
     */
    public static String getMetaDataString(Context context, String key) {
        String value = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle;
            bundle = applicationInfo.metaData;
            if (null != bundle) {
                Object uId = bundle.get(key);
                if (null != uId) {
                    value = uId.toString();
                }
            }
        }catch (Exception e) {
        }
        return value;
    }

    public static  String getVersionName(Context context) {
        try {
            if (TextUtils.isEmpty(cachedVersionName)) {
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                cachedVersionName = pi.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedVersionName;
    }

    /**
     * True if any task of this app looks live: from Android Q a task must report isRunning with at
     * least one activity, on older releases any task whose id is not -1 counts. A null context,
     * missing service or empty task list gives false.
     */
    public static boolean hasRunningTask(Context context){
        if(context == null){
            return false;
        }

        boolean result = false;
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        if(activityManager == null){
            return result;
        }
        List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
        if(appTasks == null || appTasks.isEmpty()){
            return result;
        }
        for(ActivityManager.AppTask task: appTasks){
            ActivityManager.RecentTaskInfo info = task.getTaskInfo();
            if(info != null){
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    if(info.isRunning && info.numActivities > 0){
                        result = true;
                    }
                }else{
                    if(info.id != -1){
                        result = true;
                    }
                }
            }
        }
        return result;
    }


    /**
     * Returns the text of the first clipboard item, or "" when the service, clip or text is
     * missing, so it never returns null. The else branch uses the older getText call for releases
     * before API 11, which lack ClipData.
     */
    public static String getClipboardText(Context _context) {
        if (Build.VERSION.SDK_INT >= 11) {
            ClipboardManager clip = (ClipboardManager)_context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = clip != null ? clip.getPrimaryClip() : null;
            if (clipData != null && clipData.getItemCount() > 0) {
                ClipData.Item item = clipData.getItemAt(0);
                if (item != null && item.getText() != null)
                    return item.getText().toString();
            }
            return "";
        } else {
            ClipboardManager clip = (ClipboardManager)_context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clip != null && clip.getText() != null)
                return clip.getText().toString();
            return "";
        }
    }

    /**
     * Null if the package lookup or icon load throws.
     */
    public static Drawable getAppIcon(Context context){
        Drawable result = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            result = applicationInfo.loadIcon(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reads /proc/<pid>/cmdline; trim() also strips trailing NUL padding, since String.trim
     * removes chars up to U+0020. If the file can't be read, or is empty so readLine returns null
     * and trim throws, the package name is returned instead.
     */
    private static String readProcessName(Context context) {
        String processName = "";
        try {
            StringBuilder sb = new StringBuilder("/proc/");
            sb.append(android.os.Process.myPid()).append("/cmdline");
            File file = new File(sb.toString());
            BufferedReader bis = new BufferedReader(new FileReader(file));
            try {
                processName = bis.readLine().trim();
            } finally {
                bis.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            processName = context.getPackageName();
        }
        return processName;
    }

    /**
     * Keeps the clipboard text only when it is 1 to 10 ASCII letters or digits: "ab12" is
     * returned, while "ab-12", an 11-character string or an empty clipboard give "".
     */
    public static String getAlphanumericChannel(Context context) {
        String channel  = getClipboardText(context);
        if (channel.matches("^[0-9a-zA-Z]{1,10}$")) {
            return channel;
        }
        return "";
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;
        NetworkInfo networkInfo = null;
        try {
            networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        } catch (Exception e) {
        }
        // An exception from getNetworkInfo leaves networkInfo null, so the result is false.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * True above P, or when the codename is one letter from Q to Z, which covers a Q preview still
     * reporting SDK 28. A release codename such as "REL" has three letters and fails the second
     * test.
     */
    public static boolean isPreviewSdk() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.P ||
                 (Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'Q' && Build.VERSION.CODENAME.charAt(0) <= 'Z'));
    }

    public static boolean isAppForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = context.getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only a process named exactly like the package matches, so processes named with a
            // ":suffix" never count as foreground.
            if (appProcess != null && appProcess.processName.equals(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * The width measured on the first call is returned thereafter, so a later rotation does not
     * change the result.
     */
    public static int getScreenWidth(Context context){
        if (cachedScreenWidth == 0) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            cachedScreenWidth = displayMetrics.widthPixels;
        }

        return cachedScreenWidth;
    }

    public static String getChannelId(Context context) {
        try {
            // If getUserId throws, the previous cached value, possibly null, is returned.
            if (TextUtils.isEmpty(cachedChannel)) {
                cachedChannel = AppBridge.getUserId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedChannel;
    }

    public static boolean isMainProcess(Context context) {
        if(context == null) {
            return false;
        }
        String processName;
        // The process name source depends on the privacy consent: ActivityManager once it reports
        // shown, the /proc file before. An empty name from getCurrentProcessName makes this return
        // false.
        if(PrivacyActivity.isPrivacyShown(context)) {
            processName = AppInfoUtils.getCurrentProcessName(context);
        }else{
            processName = AppInfoUtils.readProcessName(context);
        }
        // The main process is the one whose name equals the package name exactly.
        return processName.equals(context.getPackageName());
    }

    public static int getVersionCode(Context context){
        int result = 0;
        try {
            String packName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packName, 0);
            // Stays 0 if the package lookup throws.
            result = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getCurrentProcessName(Context  context) {
        String result = "";
        try {
            ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
                // A null list makes this loop throw, which is caught; with no pid match the result
                // stays "".
                for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
                    if (procInfo.pid == android.os.Process.myPid()) {
                        result = procInfo.processName;
                        break;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
