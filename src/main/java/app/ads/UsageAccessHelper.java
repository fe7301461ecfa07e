package app.ads;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.text.TextUtils;

import com.adsdk.core.ad.activity.WebBrowserActivity;
import com.tencent.smtt.sdk.WebView;

import java.util.List;

import app.core.module.ad.model.bean.CallbackParams;

/**
 * 回答广告浏览页的脚本：某个应用最近一分钟是否在用（需要使用情况访问权限，没有时答 0）
 */
public class UsageAccessHelper {
    private static final long RECENT_MS = 60_000L;

    public static void handleUsageQuery(CallbackParams params, WebBrowserActivity activity) {
        WebView webView = activity.getWebViewInstance();
        if (params == null || TextUtils.isEmpty(params.callback) || webView == null) {
            return;
        }
        String js = "javascript:" + params.callback + "(" + (isRecentlyUsed(activity, params.pkgName) ? 1 : 0) + ")";
        webView.post(() -> webView.loadUrl(js));
    }

    private static boolean isRecentlyUsed(Context context, String pkg) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        if (TextUtils.isEmpty(pkg) || manager == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - RECENT_MS, now);
        if (stats != null) {
            for (UsageStats s : stats) {
                if (pkg.equals(s.getPackageName()) && now - s.getLastTimeUsed() <= RECENT_MS) {
                    return true;
                }
            }
        }
        return false;
    }
}
