package settings;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import ads3.AdConfig2;

import listener.SdkLoadListener;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 内容 SDK 设置：保存 SDK 信息，读取 assets 中的 csj_content.json，结果在主线程交给等待的监听。
 */
public class SdkSettings {

    private static final String CONFIG_FILE_NAME = "csj_content.json";

    private static final SdkSettings INSTANCE = new SdkSettings();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<SdkLoadListener> listeners = new ArrayList<>();
    private Context appContext;
    private QfqSdkInfo sdkInfo;
    private AdConfig2 config;
    private boolean loading;

    public static SdkSettings getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps the SDK info; listeners that asked before it arrived are served now.
     */
    public synchronized void init(Context context, boolean isPrivacy, QfqSdkInfo sdkInfo) {
        this.appContext = context.getApplicationContext();
        this.sdkInfo = sdkInfo;
        if (!listeners.isEmpty()) {
            load();
        }
    }

    /**
     * Answers at once when both the SDK info and the config are there, otherwise waits for them.
     */
    public synchronized void init(Context context, SdkLoadListener listener) {
        if (sdkInfo != null && config != null) {
            listener.onConfigLoaded(sdkInfo, config);
            return;
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
        if (sdkInfo != null) {
            load();
        }
    }

    private void load() {
        if (loading) {
            return;
        }
        loading = true;
        new Thread(() -> {
            AdConfig2 loaded = config != null ? config : readConfig();
            mainHandler.post(() -> dispatch(loaded));
        }).start();
    }

    private AdConfig2 readConfig() {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(appContext.getAssets().open(CONFIG_FILE_NAME)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line.trim());
            }
            return QfqStringUtil.fromJson(builder.toString(), AdConfig2.class);
        } catch (Exception e) {
            return null;
        }
    }

    private synchronized void dispatch(AdConfig2 loaded) {
        loading = false;
        config = loaded;
        List<SdkLoadListener> waiting = new ArrayList<>(listeners);
        listeners.clear();
        for (SdkLoadListener listener : waiting) {
            if (loaded == null) {
                listener.onError(404, "csj_content.json 读取失败");
            } else {
                listener.onConfigLoaded(sdkInfo, loaded);
            }
        }
    }
}
