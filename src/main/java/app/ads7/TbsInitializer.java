package app.ads7;

import android.app.Application;

import com.google.gson.Gson;
import com.tencent.smtt.sdk.QbSdk;

import java.util.ArrayList;
import java.util.List;

import ads4.AdConfig2;
import ads4.AdSdkFacade;
import ads4.AdSdkManager;
import ads4.InitListener;
import app.ads.OaidManager;
import app.ads5.PangleSdkInitializer;
import app.api.ApiClient;
import app.sdk.core.ad.bean.AdConfigBean;
import app.sdk.core.ad.bean.UserInfo;
import app.util8.BoolCallback;

/**
 * 广告 SDK 启动：X5 内核、运行参数、OAID、聚合 SDK 初始化和用户登录，完成后通知监听者
 */
public class TbsInitializer {
    private static final List<InitListener> callbacks = new ArrayList<>();
    private static final List<BoolCallback> listeners = new ArrayList<>();
    private static Boolean result;
    private static String errorMessage;

    public static void initX5(Application app) {
        QbSdk.initX5Environment(app, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5Core) {
            }
        });
    }

    /**
     * 已有结果时立即回调，否则等启动完成
     */
    public static synchronized void registerCallback(InitListener listener) {
        if (listener == null) {
            return;
        }
        if (result == null) {
            if (!callbacks.contains(listener)) {
                callbacks.add(listener);
            }
        } else if (result) {
            listener.onInitSuccess();
        } else {
            listener.onInitError(errorMessage);
        }
    }

    public static synchronized void addListener(BoolCallback listener) {
        if (listener == null) {
            return;
        }
        if (result == null) {
            listeners.add(listener);
        } else {
            listener.onResponse(result);
        }
    }

    public static void initSdk(Application app, AdConfig2 config, InitListener listener) {
        // 先清掉上次的结果再登记，重试时等的是这次启动的结果
        setupSdk(app, config);
        registerCallback(listener);
    }

    public static void setupSdk(final Application application, AdConfig2 config) {
        synchronized (TbsInitializer.class) {
            result = null;
        }
        app.ads5.AdSdkManager manager = app.ads5.AdSdkManager.getInstance();
        manager.init(application, config);
        final java.util.concurrent.atomic.AtomicBoolean once = new java.util.concurrent.atomic.AtomicBoolean();
        // 配置到了（或取失败）再登录：登录后加载的开屏广告要用配置里的广告位
        Runnable loginAfterOaid = () -> new OaidManager().fetchOaid(application, new OaidManager.OaidCallback() {
            @Override
            public void onOaidResult(String oaid) {
                // 只用第一次回调
                if (once.getAndSet(true)) {
                    return;
                }
                app.ads5.AdSdkManager.getInstance().setOaid(oaid);
                login();
            }
        });
        // 启动时取服务端的广告配置：瀑布流、风控都读它；聚合 SDK 读配置里的自定义维度，配置到后再初始化
        ApiClient.getInstance().sendRequest(null, "sdk/ad-config", null, json -> {
            AdConfigBean.AdConfigModel model = new Gson().fromJson(json.toString(), AdConfigBean.class).getModel();
            manager.setAdConfig(model);
            String appName = String.valueOf(application.getApplicationInfo().loadLabel(application.getPackageManager()));
            // 应用没给媒体设置时用配置里的 aid
            String mediaId = manager.getMediaSettings() != null ? manager.getMediaSettings().getMediaId()
                    : model == null ? null : model.getAid();
            PangleSdkInitializer.initSdk(application, appName, mediaId, manager.isDebug());
            loginAfterOaid.run();
        }, error -> loginAfterOaid.run());
    }

    private static void login() {
        AdSdkManager.getFeedApi().setInitListener(new AdSdkFacade.InitCallback() {
            @Override
            public void onInitError(String message) {
                finish(false, message);
            }

            @Override
            public void onInitSuccess(UserInfo userInfo, String token) {
                finish(true, null);
            }
        });
    }

    private static void finish(boolean success, String message) {
        List<InitListener> waiting;
        List<BoolCallback> waitingListeners;
        synchronized (TbsInitializer.class) {
            result = success;
            errorMessage = message;
            waiting = new ArrayList<>(callbacks);
            waitingListeners = new ArrayList<>(listeners);
            callbacks.clear();
            listeners.clear();
        }
        for (InitListener l : waiting) {
            if (success) {
                l.onInitSuccess();
            } else {
                l.onInitError(message);
            }
        }
        for (BoolCallback l : waitingListeners) {
            l.onResponse(success);
        }
    }
}
