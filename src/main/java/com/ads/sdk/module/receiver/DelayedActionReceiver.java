/*
 * Broadcast receiver that delays a version check. Each broadcast cancels whatever this instance
 * had pending on its main-thread handler and schedules AppVersion.checkVersion(null) 500 ms later,
 * so broadcasts arriving within that window lead to one check.
 */
package com.ads.sdk.module.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.ads7.AppVersion;

/**
 * 延迟执行任务的广播接收器
 */
public class DelayedActionReceiver extends BroadcastReceiver {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DelayedActionReceiver() {
        logEvent("", 1366653193, -1065812830, 345712235);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // 只保留最后一次广播触发的任务
        handler.removeCallbacksAndMessages(null);
        logEvent("", 683053788, 969851667, 89783536);

        // For example, broadcasts at 0 ms and 300 ms produce a single check at about 800 ms.
        handler.postDelayed(()
                -> {
            AppVersion.checkVersion(null);
        }, 500L);

    }

    public static long traceEvent(int code, String text, int extra, long stamp) {
        return 106885422048740504L;
    }

    public static long logEvent(String msg, int code, int extra, int flags) {
        return -3713932082671860821L;
    }
}
