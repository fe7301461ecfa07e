/*
 * Loads rewarded-video and full-screen video ads through TTAdNative, handing each loaded ad to the
 * caller's listener or, when no listener is given, caching it by ad id until takeRewardAd or
 * takeFullScreenAd removes it. Every request enters through loadAd, is queued on a SerialExecutor
 * so requests run one at a time on a single-thread pool, and is then dispatched by ad type 4 or 5.
 * getInstance must run before any load because it also creates that executor. setContext should
 * come before the first load, since the context is read when TTAdNative is lazily created.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads5.AdSdkManager;
import app.ads.callback.AdListener;
import app.ads.callback.FullScreenLoadListener;
import app.ads.callback.RewardVideoLoadListener;
import app.crypto.CryptoFacade;
import app.sdk.core.ad.bean.AdRequest;
import app.sdk.core.ad.bean.AdInfo;

/**
 * 广告加载管理类，负责处理激励视频广告和全屏视频广告的加载逻辑
 */
public class AdLoader {
    // 查询默认广告信息时使用的参数
    private static final String adCode = CryptoFacade.decrypt(new byte[]{}, new byte[]{});

    // 上下文
    private Context context;

    // 广告加载相关实例
    private TTAdNative adNative;

    // 激励视频广告和全屏视频广告的缓存Map
    private Map<String, TTRewardVideoAd> rewardAdCache = new ConcurrentHashMap<>();
    /**
     * Only ads loaded with a null listener land in these maps. A later load for the same id
     * replaces the earlier ad, and the take methods remove the entry when they read it.
     */
    private Map<String, TTFullScreenVideoAd> fullScreenAdCache = new ConcurrentHashMap<>();

    /**
     * Single worker thread with a bounded queue of 128; SerialExecutor submits to it one task per
     * scheduleNext call.
     */
    public static final Executor threadPool;
    /**
     * Assigned only inside getInstance and null until then; dispatchLoad relies on it.
     */
    public static Executor executor;

    /**
     * Volatile so the double-checked locking in getInstance never exposes a partly built instance
     * to another thread.
     */
    private static volatile AdLoader instance;

    static {
        // 创建线程工厂
        ThreadFactory threadFactory = new ThreadFactory() {
            // Numbers threads from 1, appended to a decrypted name prefix.
            private final AtomicInteger counter = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, CryptoFacade.decrypt(new byte[]{}, new byte[]{}) + counter.getAndIncrement());
            }
        };

        // 创建线程池
        // 核心线程数1
        // 最大线程数1
        // 空闲存活时间1秒
        // 任务队列128容量
        BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);
        // Core and maximum size are both 1, so there is one worker at most. The 1-second
        // keep-alive applies only to threads above the core size, so this single thread is not
        // timed out.
        threadPool = new ThreadPoolExecutor(1, 1,
                1, TimeUnit.SECONDS,
                workQueue,
                threadFactory);
    }

    /**
     * Queues runnables in an ArrayDeque and forwards them one by one to threadPool, so tasks run
     * in submission order. pending is the task last handed to the pool, or null once the queue has
     * drained.
     */
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks;
        public Runnable pending;

        private SerialExecutor() {
            this.tasks = new ArrayDeque<>();
        }

        @Override
        public synchronized void execute(Runnable r) {
            // Each task is wrapped so that scheduleNext runs in finally, which keeps the chain
            // moving even when a task throws.
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        r.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });

            // Starts the chain only when idle; otherwise the running task's finally picks this one
            // up. Example: tasks A, B, C submitted while idle run as A, then B, then C.
            if (pending == null) {
                scheduleNext();
            }
        }

        /**
         * Synchronized with execute, so polling and updating pending cannot interleave with an
         * offer. An empty poll sets pending to null, which lets the next execute restart the
         * chain.
         */
        public synchronized void scheduleNext() {
            pending = tasks.poll();
            if (pending != null) {
                threadPool.execute(pending);
            }
        }
    }

    /**
     * 获取AdLoader单例实例
     * @return AdLoader实例
     */
    public static AdLoader getInstance() {
        if (instance == null) {
            synchronized (AdLoader.class) {
                if (instance == null) {
                    instance = new AdLoader();
                    // The serial executor is created only here, at the same moment as the
                    // instance.
                    executor = new SerialExecutor();
                }
            }
        }
        return instance;
    }


    /**
     * 加载广告的统一入口方法
     * @param adRequest 广告请求信息
     * @param adInfo 广告信息对象
     * @param adType 广告类型（4 激励视频，5 全屏视频）
     * @param adListener 广告加载监听器
     */
    public void loadAd(AdRequest adRequest, AdInfo adInfo, int adType, AdListener adListener) {
        // A null adInfo drops the request without calling the listener.
        if (adInfo == null) {
            return;
        }

        dispatchLoad(adRequest, adInfo, adType, adListener);
    }

    /**
     * 处理不同类型广告的加载逻辑
     * @param adRequest 广告请求信息
     * @param adInfo 广告信息对象
     * @param adType 广告类型
     * @param adListener 广告加载监听器
     */
    private void dispatchLoad(AdRequest adRequest, AdInfo adInfo, int adType, AdListener adListener) {
        // The switch runs on the pool thread. Any adType other than 4 or 5 does nothing, and the
        // listener is never called.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                switch (adType) {
                    case 4: // 激励视频广告
                        invokeRewardLoad(AdLoader.this, adRequest, adInfo, adListener);
                        break;
                    case 5: // 全屏视频广告
                        invokeFullScreenLoad(AdLoader.this, adRequest, adInfo, adListener);
                        break;
                }
            }
        });
    }

    /**
     * 加载激励视频广告
     * @param adRequest 广告请求信息
     * @param adInfo 广告信息对象
     * @param adListener 广告监听器
     */
    private void loadRewardAd(AdRequest adRequest, AdInfo adInfo, AdListener adListener) {
        // 检查广告实例是否为空
        if (getAdNative() == null) {
            // The listener is cast to RewardVideoLoadListener, so a type 4 request needs that
            // listener type. Every reward-path error uses code 2400.
            if (adListener != null) {
                ((RewardVideoLoadListener) adListener).onLoadError(2400,
                        CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 构建广告请求
        AdSlot adSlot = buildAdSlot(adRequest, adInfo.getAdId(), 7);
        // The native ad type is 7 here and 8 on the full-screen path; buildAdSlot passes it to
        // setNativeAdType.
        getAdNative().loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // The SDK's code i and message s are folded into a decrypted format string, while
                // the reported code stays 2400.
                if (adListener != null) {
                    String err = String.format(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), i, s);
                    ((RewardVideoLoadListener) adListener).onLoadError(2400, err);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // A null ad is reported as error 2400 when a listener exists. With no listener,
                // nothing is cached or reported.
                if (ttRewardVideoAd != null) {
                    // 如果有监听器，直接回调
                    if (adListener != null) {
                        ((RewardVideoLoadListener) adListener).onRewardVideoAdLoad(ttRewardVideoAd);
                    } else {
                        // 如果没有监听器，放入缓存
                        rewardAdCache.put(adInfo.getAdId(), ttRewardVideoAd);
                    }
                } else {
                    if (adListener != null) {
                        ((RewardVideoLoadListener) adListener).onLoadError(2400,
                                CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }

            // Cache-complete callbacks are ignored, so ads are handed off or cached as soon as
            // they load, not after the video is cached.
            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }
        });
    }

    /**
     * 加载全屏视频广告
     * @param adRequest 广告请求信息
     * @param adInfo 广告信息对象
     * @param adListener 广告监听器
     */
    private void loadFullScreenAd(AdRequest adRequest, AdInfo adInfo, AdListener adListener) {
        // 检查广告实例是否为空
        if (getAdNative() == null) {
            // Every error on this path that is raised here, not by the SDK, uses code 5200.
            if (adListener != null) {
                ((FullScreenLoadListener) adListener).onLoadError(5200,
                        CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 构建广告请求
        AdSlot adSlot = buildAdSlot(adRequest, adInfo.getAdId(), 8);
        getAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // Unlike the reward path, the SDK's own error code and message are passed through
                // unchanged.
                if (adListener != null) {
                    ((FullScreenLoadListener) adListener).onLoadError(i, s);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Same rule as the reward path: deliver to the listener, otherwise cache by ad id;
                // a null ad reports 5200 only when a listener exists.
                if (ttFullScreenVideoAd != null) {
                    // 如果有监听器，直接回调
                    if (adListener != null) {
                        ((FullScreenLoadListener) adListener).onFullScreenVideoAdLoad(ttFullScreenVideoAd);
                    } else {
                        // 如果没有监听器，放入缓存
                        fullScreenAdCache.put(adInfo.getAdId(), ttFullScreenVideoAd);
                    }
                } else if (adListener != null) {
                    ((FullScreenLoadListener) adListener).onLoadError(5200,
                            CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }


    /**
     * 获取广告原生实例，如果为空则创建
     * @return TTAdNative实例
     */
    private TTAdNative getAdNative() {
        // Created once and reused, using whatever context is set at that moment. If creation
        // yields null, each later load tries again and reports a load error.
        if (adNative == null) {
            // 通过广告管理器创建TTAdNative实例
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(context);
        }
        return adNative;
    }

    /**
     * 构建广告加载所需的AdSlot对象
     * @param adRequest 广告请求信息
     * @param adId 广告位ID
     * @param adType 广告类型
     * @return 构建好的AdSlot对象
     */
    private AdSlot buildAdSlot(AdRequest adRequest, String adId, int adType) {
        // 获取用户ID
        String userId = AdSdkManager.getInstance().getDeviceId();

        // 构建AdSlot对象
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adId) // 广告位ID
                .setAdCount(1) // 请求广告条数
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(adType)
                .setOrientation(adRequest.getOrientation() == 0 ? 1 : 2)
                .setMediaExtra(Integer.toString(15))
                .setUserID(userId);

        // Orientation 0 maps to 1 and any other value maps to 2; for example, 3 becomes 2. The
        // slot always asks for one ad, and its user id is the AdSdkManager device id rather than
        // the AdRequest's user id.
        return builder.build();
    }

    /**
     * 从缓存中获取激励视频广告
     * @param adInfo 广告信息
     * @return 缓存的激励视频广告实例，如果没有则为null
     */
    public TTRewardVideoAd takeRewardAd(AdInfo adInfo) {
        TTRewardVideoAd ad = null;
        // A null adInfo or an empty id returns null. A found entry is removed so each cached ad is
        // handed out at most once.
        if (adInfo != null && !StringUtils2.isEmpty(adInfo.getAdId())) {
            String adId = adInfo.getAdId();
            if (rewardAdCache.containsKey(adId)) {
                ad = rewardAdCache.get(adId);
                rewardAdCache.remove(adId);
            }
        }
        return ad;
    }

    /**
     * 从缓存中获取全屏视频广告
     * @param adInfo 广告信息
     * @return 缓存的全屏视频广告实例，如果没有则为null
     */
    public TTFullScreenVideoAd takeFullScreenAd(AdInfo adInfo) {
        TTFullScreenVideoAd ad = null;
        if (adInfo != null) {
            String adId = adInfo.getAdId();

            // Null and empty ids return null, the same check takeRewardAd makes through
            // StringUtils2.
            if (adId != null && !adId.equals("")) {
                if (fullScreenAdCache.containsKey(adId)) {
                    ad = fullScreenAdCache.get(adId);
                    // 从缓存中移除对象，防止重复使用
                    fullScreenAdCache.remove(adId);
                }
            }
        }
        return ad;
    }

    /**
     * 设置创建广告实例所用的上下文
     * @param context 上下文
     */
    public void setContext(Context context) {
        // Only affects ad loading until getAdNative has created its instance, because that
        // instance is kept.
        this.context = context;
    }

    /**
     * 调用loadFullScreenAd的辅助方法
     * @param loader AdLoader实例
     * @param request 广告请求
     * @param adInfo 广告信息
     * @param listener 广告监听器
     */
    private static void invokeFullScreenLoad(AdLoader loader, AdRequest request, AdInfo adInfo, AdListener listener) {
        loader.loadFullScreenAd(request, adInfo, listener);
    }

    /**
     * 调用loadRewardAd的辅助方法
     * @param loader AdLoader实例
     * @param request 广告请求
     * @param adInfo 广告信息
     * @param listener 广告监听器
     */
    private static void invokeRewardLoad(AdLoader loader, AdRequest request, AdInfo adInfo, AdListener listener) {
        loader.loadRewardAd(request, adInfo, listener);
    }

    /**
     * 延迟处理请求
     */
    public void scheduleDefaultAdRequest() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                invokeRequestDefaultAd(AdLoader.this);
            }
        }, 1L * 1000L);
    }

    /**
     * 调用requestDefaultAd的辅助方法
     * @param loader AdLoader实例
     */
    private static void invokeRequestDefaultAd(AdLoader loader) {
        loader.requestDefaultAd();
    }


    /**
     * 加载默认广告（激励视频广告）
     */
    private void requestDefaultAd() {
        // Resolves the rewarded ad info with type 4. The load then passes a null listener, so a
        // successful result goes into rewardAdCache for takeRewardAd.
        String adCodeId = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
        AdInfo adInfo = AdLoader2.loadAdWithFallback(adCodeId, adCode, 4);
        // A missing ad info or ad id ends the preload quietly.
        if (adInfo == null || StringUtils2.isEmpty(adInfo.getAdId())) {
            return;
        }

        String userId = CryptoFacade.decrypt(new byte[]{}, new byte[]{});
        String userId2 = AdSdkManager.getInstance().getDeviceId();

        // The device id replaces the decrypted default user id only when it is non-empty.
        if (!StringUtils2.isEmpty(userId2)) {
            userId = userId2;
        }

        // 创建广告请求对象，adCode标识广告位ID
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adCodeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();

        // 发起激励视频广告请求
        loadAd(adRequest, adInfo, 4, null);
    }


}
