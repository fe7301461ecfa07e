package app.ads7;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 已安装应用的版本名，读过的按包名缓存；应用装上或更新后由 checkVersion 丢掉缓存
 */
public class AppVersion {
    private static final Map<String, String> CACHE = new HashMap<>();

    /** 未安装时为空串 */
    public static synchronized String getVersionNameFor(Context context, String packageName) {
        String version = CACHE.get(packageName);
        if (version == null) {
            try {
                version = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
            } catch (Exception e) {
                version = null;
            }
            if (version == null) {
                return "";
            }
            CACHE.put(packageName, version);
        }
        return version;
    }

    /** packageName 为 null 时丢掉全部缓存 */
    public static synchronized void checkVersion(String packageName) {
        if (packageName == null) {
            CACHE.clear();
        } else {
            CACHE.remove(packageName);
        }
    }
}
