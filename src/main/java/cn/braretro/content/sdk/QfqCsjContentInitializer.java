/*
 * Wires the content SDK into the app's startup. create registers seven launch keys with
 * IntentLauncher, each mapped to a class, and then defers to the base initializer. Once the SDK
 * reports success, onQfqSdkInitSuccess hands the config loader and the ad loader from sdkInfo to
 * the AdManager singleton. It does this before running SdkInitManager.setup and SdkSettings.init
 * with the inherited mContext.
 */
package cn.braretro.content.sdk;

import android.content.Context;

import app.ads2.AdManager;
import app.ads2.SdkInitManager;

import launcher.IntentLauncher;

import entries.AbTestManager;
import entries.AdManager2;
import entries.BaseAdCallback;
import entries.ConfigFetchListenerAdapter;
import entries.DefaultCallbacks;
import entries.DramaHistory;
import entries.DramaHomeEntry;

import settings.SdkSettings;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqCsjContentInitializer extends QfqBaseInitializer<Void> {

    /**
     * @param sdkInfo SDK初始化信息
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
        // 配置 拉取
        AdManager.getInstance().setConfigLoader(sdkInfo.getQfqConfigInterfaceLoader());
        isEnabled();
        // 广告 加载器
        AdManager.getInstance().setAdLoader(sdkInfo.getQfqAdLoader());

        // 初始化 SDK
        SdkInitManager.getInstance().setup(mContext, true, sdkInfo);
        // 初始化 SDK 设置
        SdkSettings.getInstance().init(mContext, true, sdkInfo);
    }

    /**
     * Every launch key is registered before super.create runs, so the mappings are in place by the
     * time base initialization continues.
     */
    @Override
    public Void create(Context context) {
        // 短视频
        IntentLauncher.register("TT_DRAW_VIDEO_FULL_SCREEN", AbTestManager.class);
        getConfigCode();
        // 小说
        IntentLauncher.register("TT_NOVEL_LIST", DefaultCallbacks.class);
        // 新闻
        IntentLauncher.register("TT_NEWS_FULL_SCREEN", BaseAdCallback.class);
        // 新闻（单 Tab）
        IntentLauncher.register("TT_NEWS_ONE_TAB_FULL_SCREEN", AdManager2.class);
        // 直播预览
        IntentLauncher.register("TT_LIVE_PREVIEW", DramaHistory.class);
        // Draw 直播
        IntentLauncher.register("TT_DRAW_LIVE", ConfigFetchListenerAdapter.class);
        getScale(0.5731607F, 4827698665946909498L, "dpld");
        // 短剧
        IntentLauncher.register("TT_DRAMA_HOME", DramaHomeEntry.class);
        // Whatever the base initializer returns for this Void-typed initializer is passed through
        // unchanged.
        return super.create(context);
    }

    public static boolean isEnabled() {
        return false;
    }

    public static int getConfigCode() {
        return -789897835;
    }

    public static float getScale(float value, long seed, String tag) {
        return 0.41824812f;
    }

    public static int getBuildCode() {
        return -565566219;
    }

    public static String getTag(int code, float ratio, long first, long second) {
        return "ukn";
    }
}
