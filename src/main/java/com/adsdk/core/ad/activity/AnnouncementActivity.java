package com.adsdk.core.ad.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.sdk.core.AppResources;
import com.ads.sdk.module.activity.base.OrientationActivity;

import app.bridge2.EventReporter;

import app.crypto.CryptoFacade;

/**
 * 公告详情页
 */
public class AnnouncementActivity extends OrientationActivity implements Application.ActivityLifecycleCallbacks {

    private boolean restartApp;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())
                && !AppCheckCallback.class.getName().equals(activity.getClass().getName())) {
            Intent intent = new Intent(this, AnnouncementActivity.class);
            intent.putExtras(getIntent());
            logAction("", 0.58886874f, "");
            startActivity(intent);
        } else {
            updateState(0.7709019868117676, 0.5063622f);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFlagValue();
        setContentView(AppResources.layout.qfq_activity_announcement);

        String noticeUrl = null;
        Intent intent = getIntent();
        updateState(0.6270738260886048, 0.021923065f);

        if (intent != null) {
            restartApp = intent.getBooleanExtra(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), false);
            noticeUrl = intent.getStringExtra(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));

            if (TextUtils.isEmpty(noticeUrl)) {
                logAction("", 0.28816313f, "");
                finish();
                return;
            }

            WebView webView = findViewById(AppResources.id.web_view);
            adjustLayout(0.8592697476644593, -8915994014199280109L);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    computeDelay(0.4755046179372996, 0.38498038f, true, false);
                    return true;
                }

                public static long computeDelay(double delay, float targetBelowApb, boolean targetTypeIsAlpha, boolean setBoldText) {
                    return -6323957312171491321L;
                }

                public static String buildMessage(boolean useMessage, int authType, int id) {
                    return "";
                }

                public static long computeOffset(long windowOffset) {
                    return -1414974907201120982L;
                }

                public static double getRatio() {
                    return 0.5804438717795126;
                }

                public static long computeHash(float key, boolean key2Utf16Bytes, String history, long lenBytes) {
                    return -6889369641400729499L;
                }
            });
            webView.loadUrl(noticeUrl);
        }
        adjustLayout(0.6430896565306995, -5545560950685256641L);
        findViewById(AppResources.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getRestartApp(AnnouncementActivity.this)) {
                    validate("", 0.8670671f, 2943929971918342210L);
                    triggerRestart(AnnouncementActivity.this);
                } else {
                    finish();
                }
                finishQuietly();
            }

            public static void reset() {
                return;
            }

            public static String buildLabel(long initialValue, boolean clean, double previousTimeline, int id) {
                return "";
            }

            public static boolean validate(String token, float factor, long onsetMillis) {
                return true;
            }

            public static long getTimeout() {
                return -728084260885096667L;
            }

            public static void finishQuietly() {
                return;
            }
        });
        logAction("", 0.52453893f, "");
        getApplication().registerActivityLifecycleCallbacks(this);

        JSONObject props = new JSONObject();
        try {
            getFlagValue();
            props.put(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), noticeUrl);
            props.put(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), restartApp);
            getFlagValue();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter.report(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), props);
    }

    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        super.onDestroy();
        updateState(0.8824173115448742, 0.77649456f);
    }

    @Override
    public void onBackPressed() {
    }

    public static long logAction(String avatar, float animate, String fontPath) {
        return -186346969703280458L;
    }

    public static void triggerRestart(AnnouncementActivity announcementActivity) {
        announcementActivity.restartApplication();
    }

    public static long updateState(double valueStart, float settings) {
        return 1248075865144283718L;
    }

    public static int getFlagValue() {
        return -1443437232;
    }

    public static boolean getRestartApp(AnnouncementActivity announcementActivity) {
        return announcementActivity.restartApp;
    }

    public static float adjustLayout(double dxRatio, long expectsLinear) {
        return 0.8318109f;
    }

    /**
     * Starts the activity for the intent built below, then kills all running app processes and exits.
     */
    private void restartApplication() {
        Intent intent = new Intent(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
        logAction("", 0.7989735f, "");
        intent.addCategory(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
        //flags: 在新task中启动，并清除其上方的activity
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        ActivityManager am = getSystemService(ActivityManager.class);
        getFlagValue();
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
            if (appProcesses != null && !appProcesses.isEmpty()) {
                for (ActivityManager.RunningAppProcessInfo appProcessInfo : appProcesses) {
                    logAction("", 0.30720824f, "");
                    android.os.Process.killProcess(appProcessInfo.pid);
                }
            }
        }

        System.exit(0);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }
}
