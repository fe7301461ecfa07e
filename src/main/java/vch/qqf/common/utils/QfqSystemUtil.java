package vch.qqf.common.utils;

import android.content.Context;

import app.util9.AppInfoUtils;

/**
 * App and process facts, answered by app.util9.AppInfoUtils.
 */
public class QfqSystemUtil {

    /**
     * The manifest meta-data value as text, or null when the key is missing.
     */
    public static String getMetaData(Context context, String key) {
        return AppInfoUtils.getMetaDataString(context, key);
    }

    public static String getVersionName(Context context) {
        return AppInfoUtils.getVersionName(context);
    }

    public static int getVersionCode(Context context) {
        return AppInfoUtils.getVersionCode(context);
    }

    public static boolean isMainProcess(Context context) {
        return AppInfoUtils.isMainProcess(context);
    }

    public static String getProcessName(Context context) {
        return AppInfoUtils.getCurrentProcessName(context);
    }
}
