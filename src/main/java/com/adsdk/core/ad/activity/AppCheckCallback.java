package com.adsdk.core.ad.activity;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import app.core.module.ad.model.bean.CallbackParams;

import lib.common.base.web.BaseWebActivity;

/**
 * The default in-app web screen. Besides the page it answers the script's question whether
 * another app is running: the named callback gets 1 when the package was in use during the last
 * minute, else 0.
 */
public class AppCheckCallback extends BaseWebActivity {
    private static final long RECENT_MS = 60_000L;

    public void checkAppRunning(CallbackParams params) {
        if (params == null || TextUtils.isEmpty(params.callback) || getWebView() == null) {
            return;
        }
        int running = isRecentlyUsed(params.pkgName) ? 1 : 0;
        String js = "javascript:" + params.callback + "(" + running + ")";
        getWebView().post(() -> getWebView().loadUrl(js));
    }

    private boolean isRecentlyUsed(String pkg) {
        if (TextUtils.isEmpty(pkg)) {
            return false;
        }
        UsageStatsManager manager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        if (manager == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        // empty without the usage-access permission
        List<UsageStats> stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - RECENT_MS, now);
        if (stats == null) {
            return false;
        }
        for (UsageStats s : stats) {
            if (pkg.equals(s.getPackageName()) && now - s.getLastTimeUsed() <= RECENT_MS) {
                return true;
            }
        }
        return false;
    }
}
