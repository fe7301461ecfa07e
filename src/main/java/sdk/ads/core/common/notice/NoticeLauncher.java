package sdk.ads.core.common.notice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 广告点击风控的提醒
 */
public class NoticeLauncher {

    /** 点击次数到了提醒间隔 */
    public static void launchClickNotice(Context context) {
        show(context, "广告点击过于频繁，请正常浏览");
    }

    /** 账号已被风控，不再记录广告 */
    public static void launchDismissNotice(Context context) {
        show(context, "当前账号存在异常，广告奖励已暂停");
    }

    private static void show(Context context, String text) {
        if (context == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show());
    }
}
