package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
