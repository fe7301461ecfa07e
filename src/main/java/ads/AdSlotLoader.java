package ads;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;

import java.util.HashMap;
import java.util.Map;

import app.ads.callback.ResultCallback;
import app.sdk.core.ad.bean.EcpmResult;

/**
 * 广告位加载器：按 渠道/类型/广告位 缓存已加载的广告，预加载后展示时直接取用
 *
 * @param <T> 平台的广告对象
 * @param <L> 展示时的监听
 */
public class AdSlotLoader<T, L> {

    private static final Map<String, Object> CACHE = new HashMap<>();

    private final String key;

    public AdSlotLoader(String channel, int type, String adId) {
        this.key = keyOf(channel, type, adId);
    }

    /**
     * 预加载：已有缓存或加载成功时回调成功
     */
    public void preload(final LoaderListener<T, L> loader, final ResultCallback callback) {
        if (cached(key) != null) {
            callback.onSuccess();
            return;
        }
        loader.load(new LoadCallback<T>() {
            @Override
            public void onLoaded(String adId, T ad) {
                synchronized (CACHE) {
                    CACHE.put(key, ad);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }
        });
    }

    /**
     * 展示：优先取缓存，没有时现加载
     */
    @SuppressWarnings("unchecked")
    public void show(final LoaderListener<T, L> loader, final L listener) {
        T ad;
        synchronized (CACHE) {
            ad = (T) CACHE.remove(key);
        }
        if (ad != null) {
            loader.showAd(ad, listener);
            return;
        }
        loader.load(new LoadCallback<T>() {
            @Override
            public void onLoaded(String adId, T ad) {
                loader.showAd(ad, listener);
            }

            @Override
            public void onError(int code, String message) {
                loader.notifyFailure(code, message, listener);
            }
        });
    }

    /**
     * 丢弃缓存的广告
     */
    public void clear() {
        synchronized (CACHE) {
            CACHE.remove(key);
        }
    }

    public static boolean checkSlot(String channel, int type, String adId) {
        return cached(keyOf(channel, type, adId)) != null;
    }

    /**
     * 缓存广告的 eCPM，没有缓存时 success 为 false
     */
    public static EcpmResult fetchEcpm(String channel, int type, String adId) {
        Object ad = cached(keyOf(channel, type, adId));
        GMAdEcpmInfo info = null;
        if (ad instanceof GMRewardAd) {
            info = ((GMRewardAd) ad).getShowEcpm();
        } else if (ad instanceof GMNativeAd) {
            info = ((GMNativeAd) ad).getShowEcpm();
        }
        return new EcpmResult(ad != null, info);
    }

    private static Object cached(String key) {
        synchronized (CACHE) {
            return CACHE.get(key);
        }
    }

    private static String keyOf(String channel, int type, String adId) {
        return channel + "_" + type + "_" + adId;
    }

    /**
     * 平台适配器：加载、展示与失败通知
     */
    public interface LoaderListener<T, L> {
        void load(LoadCallback<T> callback);

        void showAd(T ad, L listener);

        void notifyFailure(int code, String message, L listener);
    }

    public interface LoadCallback<T> {
        void onLoaded(String adId, T ad);

        void onError(int code, String message);
    }
}
