/*
 * Forwards SDK setup, ad loading, showing and preloading, and two account sign-in calls to
 * whichever AdChannel ProviderCache returns for an integer key. It keeps no per-call state, so
 * each call looks up its provider again. Any key with no registered provider makes the call return
 * without doing anything.
 */
package alipayauth;

import android.app.Activity;

import app.common.ProviderCache;
import app.stub2.AdChannel;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 渠道路由器，根据类型路由到对应的渠道Provider
 */
public class ChannelRouter implements AdChannel {
    /**
     * Set once by getInstance and returned unchanged after that.
     */
    private static ChannelRouter instance;

    private ChannelRouter() {}

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building their own router.
     */
    public static ChannelRouter getInstance() {
        if (instance == null) {
            synchronized (ChannelRouter.class) {
                if (instance == null) {
                    instance = new ChannelRouter();
                }
            }
        }
        return instance;
    }

    @Override
    public void initSdk(QfqSdkInfo sdkInfo) {
        // Setup is forwarded only to the provider under the fixed key 2, so providers under other
        // keys are not set up by this call.
        AdChannel provider = ProviderCache.getProvider(2);
        if (provider != null) {
            provider.initSdk(sdkInfo);
        }
    }

    @Override
    public void loadAd(Activity activity, String codeId, int adFormat, AdRequest request) {
        // 根据广告格式路由到对应渠道
        AdChannel provider = ProviderCache.getProvider(adFormat);
        // With no provider the load is dropped with no error and nothing reaches request, so
        // callers waiting on it get no answer.
        if (provider != null) {
            provider.loadAd(activity, codeId, adFormat, request);
        }
    }

    @Override
    public void showAd(Activity activity, String codeId, int adFormat, AdRequest request) {
        // 根据广告格式路由到对应渠道
        AdChannel provider = ProviderCache.getProvider(adFormat);
        if (provider != null) {
            provider.showAd(activity, codeId, adFormat, request);
        }
    }

    /**
     * Binds the account of channel type; a type without a provider gets no answer.
     */
    public void requestLogin(Activity activity, String appId, int type, AdRequest callback) {
        // The type selects a provider from the same cache the ad calls key by adFormat; that
        // provider's startAuth gets all four arguments unchanged.
        AdChannel provider = ProviderCache.getProvider(type);
        if (provider != null) {
            provider.startAuth(activity, appId, type, callback);
        }
    }

    /**
     * Signs in with channel type, using the signed auth request.
     */
    public void requestAuth(Activity activity, String appId, int type, AdRequest callback) {
        // This goes to authWithSign rather than startAuth; as in requestLogin, a missing provider
        // means callback is never invoked.
        AdChannel provider = ProviderCache.getProvider(type);
        if (provider != null) {
            provider.authWithSign(activity, appId, type, callback);
        }
    }

    @Override
    public void preloadAd(Activity activity, String codeId, int adFormat) {
        // 根据广告格式路由到对应渠道
        AdChannel provider = ProviderCache.getProvider(adFormat);
        // Preloading has no request argument, so a missing provider leaves nothing to report back
        // to.
        if (provider != null) {
            provider.preloadAd(activity, codeId, adFormat);
        }
    }
}
