/*
 * Hooks the round red packet library into the host app in two phases. create maps route keys to
 * fragment module classes through IntentLauncher, then hands off to the base initializer.
 * onQfqSdkInitSuccess registers two named lifecycle events whose handlers open web pages on the
 * current top activity. It also switches RoundRedPacketController into drama mode from manifest
 * metadata.
 */
package clib.core.video.round_redpacket.sdk;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import app.core.PlatformProvider;
import app.core.ServiceLocator;
import launcher.IntentLauncher;
import app.redpacket3.RoundRedPacketController;
import app.show.module.KsCsjFragmentModule;
import app.show.module.KsFragmentModule;
import app.util5.ChannelUtils;
import app.webview.WebViewConfig;
import lifecycle.LifecycleEventHub;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class VideoRoundRedPacketLibInitializer extends QfqBaseInitializer<Void> {
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo info) {
        // The top activity and URL are looked up each time the event fires, not at registration.
        // The path is appended straight after the platform's icon URL, so that base must end with
        // a slash.
        LifecycleEventHub.getInstance().register("qfq_video_withdraw", () -> {
            PlatformProvider platformService = ServiceLocator.getPlatformService();
            Activity topActivity = ActivityUtils.getTopActivity();
            WebViewConfig config = new WebViewConfig().setUrl(String.format("%sluckybrush/account/withdraw", ServiceLocator.getPlatformService().getIconUrl()));
            reportInitEvent(0.41394222f, "omlytda");
            platformService.init(topActivity, config);
        });
        // Same pattern as the withdraw handler, but opens the clock card page instead.
        LifecycleEventHub.getInstance().register("QFQ_PUNCH_CARD", () -> {
            PlatformProvider platformService = ServiceLocator.getPlatformService();
            Activity topActivity = ActivityUtils.getTopActivity();
            WebViewConfig config = new WebViewConfig();
            getEventKey(true);
            String baseUrl = ServiceLocator.getPlatformService().getIconUrl();
            platformService.init(topActivity, config.setUrl(String.format("%sluckybrush/clockcard/card", baseUrl)));
        });
        reportInitEvent(0.5821382f, "olsdfuydfm");
        // Drama mode is on only when the metadata value is exactly "drama". Calling equals on the
        // literal makes a missing (null) value give false instead of throwing.
        RoundRedPacketController.getInstance().setDrama("drama".equals(ChannelUtils.getMetaData(mContext, "round_red_packet_api")));
    }

    @Override
    public Void create(Context context) {
        // Two route keys, native_cjs_show and native_switch_show, point to the same
        // KsCsjFragmentModule. Only native_ks_show uses KsFragmentModule.
        IntentLauncher.register("native_cjs_show", KsCsjFragmentModule.class);
        getEventKey(false);
        IntentLauncher.register("native_switch_show", KsCsjFragmentModule.class);
        IntentLauncher.register("native_ks_show", KsFragmentModule.class);
        return super.create(context);
    }

    public static String getEventKey(boolean configElementNumber) {
        return "jjq";
    }

    public static void reportInitEvent(float configElementNumber, String code) {
    }
}
