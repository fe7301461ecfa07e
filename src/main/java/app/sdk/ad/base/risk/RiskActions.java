package app.sdk.ad.base.risk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import risk.RiskAlertManager;

/**
 * 风控结果的页面与提示
 */
public class RiskActions {

    /** 打开应用市场的本应用页去升级 */
    public static void showUpgradePage(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /** 今日次数已满，确认后退出 */
    public static void showLimitPage(Context context) {
        RiskAlertManager.getInstance().show(true, "温馨提示", "今日次数已达上限，请明天再来");
    }

    public static void showHint(Context context) {
        toast(context, "操作过于频繁，请稍后再试");
    }

    public static void showReminder(Context context) {
        toast(context, "当前设备环境异常，部分功能受限");
    }

    public static void onFirstActionReported(Context context) {
        showReminder(context);
    }

    public static void onSecondActionReported(Context context) {
        showReminder(context);
    }

    public static void onThirdActionReported(Context context) {
        showReminder(context);
    }

    public static void onFourthActionReported(Context context) {
        showReminder(context);
    }

    private static void toast(Context context, String text) {
        if (context == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show());
    }
}
