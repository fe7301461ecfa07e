/*
 * Holds one service object per interface class, plus the Application and a ModuleParams config
 * listener. Plugins are added with registerService and read back with getService or the static
 * getters. Each getter looks up its own interface class on getInstance and gets null when nothing
 * is registered under exactly that class.
 */
package app.core;

import android.app.Application;
import android.util.Log;

import androidx.annotation.Nullable;

import app.params.ModuleParams;
import app.util5.LazyHolder;
import app.util5.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务定位器
 */
public class ServiceLocator {
    /**
     * Backs getInstance; the constructor is public, so a locator built directly has its own empty
     * service map.
     */
    private static volatile LazyHolder<ServiceLocator> factory = new LazyHolder<ServiceLocator>() {
        @Override
        public ServiceLocator create() {
            return new ServiceLocator();
        }
    };
    private Map<Class, Object> services;
    private ModuleParams configListener;
    private Application application;

    public ServiceLocator() {
        services = new HashMap<>();
    }

    public static ServiceLocator getInstance() {
        return factory.get();
    }

    public static RewardProvider getRewardService() {
        return ServiceLocator.getInstance().getService(RewardProvider.class);
    }

    public static MixVideoProvider getVideoService() {
        return ServiceLocator.getInstance().getService(MixVideoProvider.class);
    }

    public static LoginProvider getAuthService() {
        LoginProvider service = ServiceLocator.getInstance().getService(LoginProvider.class);
        if (service == null) {
            // Only a toast warns of the missing service; null is still returned to the caller.
            ToastUtil.showShortToast("没有配置认证服务,请联系开发人员");
        }
        return service;
    }

    public static AdProvider getAdService() {
        return ServiceLocator.getInstance().getService(AdProvider.class);
    }

    public static SdkInfoProvider getSdkInfoService() {
        return ServiceLocator.getInstance().getService(SdkInfoProvider.class);
    }

    public static PlatformProvider getPlatformService() {
        return ServiceLocator.getInstance().getService(PlatformProvider.class);
    }

    public static ConfigService getConfigService() {
        return ServiceLocator.getInstance().getService(ConfigService.class);
    }

    public void setConfigListener(ModuleParams listener) {
        configListener = listener;
    }

    public void setApplication(Application application) {
        if (application == null) {
            Log.e("mhfkrds7", "app is null.");
            return;
        }
        // Setting the same application again is a no-op; a different one replaces it.
        if (application.equals(this.application)) {
            return;
        }
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public <T> void registerService(Class<T> clazz, T service) {
        // a null class fails here, before anything is registered
        clazz.getName();
        // A null service is skipped, so it cannot clear an earlier registration; a repeated class
        // overwrites the earlier service.
        if (service != null) {
            services.put(clazz, service);
        }
    }

    public ModuleParams getConfigListener() {
        return configListener;
    }

    public boolean isIgnoreAdOnDebug() {
        if (configListener != null) {
            if (configListener.getExtras() != null) {
                // optBoolean returns false when the key is missing, so the result is true only
                // when the extras hold true for this key.
                return configListener.getExtras().optBoolean("ignoreAdOnDebug");
            }
        }
        return false;
    }

    @Nullable
    public <T> T getService(Class<T> clazz) {
        if (clazz == null) return null;
        // Unchecked cast that relies on registerService pairing each Class<T> key with a T value.
        return (T) services.get(clazz);
    }
}
