package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.Toast;

/**
 * 打开页面与系统界面
 */
public class IntentHelper {

    /**
     * 用浏览器打开地址
     */
    public static void openUrl(Context context, String url) {
        if (context == null || StringUtils2.isBlank(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startSafely(context, intent);
    }

    /**
     * 与 homeUrl 不同来源（协议或主机）的网页用浏览器打开，不在带脚本对象的页面里加载；打开了返回 true
     */
    public static boolean openOtherSite(Context context, String homeUrl, String url) {
        Uri target = Uri.parse(url), home = Uri.parse(homeUrl == null ? "" : homeUrl);
        if (!URLUtil.isNetworkUrl(url) || TextUtils.equals(target.getScheme(), home.getScheme())
                && TextUtils.equals(target.getAuthority(), home.getAuthority())) {
            return false;
        }
        openUrl(context, url);
        return true;
    }

    /**
     * 按 action 打开系统界面
     */
    public static void launchIntent(Activity activity, String action) {
        if (activity == null || StringUtils2.isBlank(action)) {
            return;
        }
        startSafely(activity, new Intent(action));
    }

    public static void showToast(Context context, String message) {
        if (context != null && !StringUtils2.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    private static void startSafely(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
            // 没有能处理的应用
        }
    }
}
