/*
 * Queues requests and hands them to dispatchers. add registers a request in the current set,
 * numbers it and notifies event listeners, then routes it to the cache queue or straight to the
 * network queue depending on shouldCache. start builds one ParamUtils over both queues plus one
 * RewardAdLoader per pool slot, all sharing the cache, network and delivery given to the
 * constructor; stop quits them. finish removes a request from the current set and notifies
 * finished and event listeners. The current set, the two listener lists and the sequence counter
 * are shared between callers, each collection guarded by its own lock.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import app.crypto.CryptoFacade;

import lib.network.core.http.base.request.Request;

@SuppressWarnings("rawtypes")
public class RequestQueue {
    
    /**
     * Source-only constants; besides naming priorities, the queue passes PRIORITY_IDLE as the
     * event code when a request is added and PRIORITY_IMMEDIATE when one finishes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Priority {
        int PRIORITY_IDLE = 0;
        int PRIORITY_LOW = 3;
        int PRIORITY_NORMAL = 2;
        int PRIORITY_HIGH = 1;
        int PRIORITY_URGENT = 4;
        int PRIORITY_IMMEDIATE = 5;
    }

    /**
     * Called once per finish call, from finish, while mFinishedListeners is locked.
     */
    @Deprecated
    public interface RequestFinishedListener<T> {
        void onRequestFinished(Request<T> request);
    }
    
    /**
     * Called while mEventListeners is locked; adding or removing a listener from inside this
     * callback changes the list mid-iteration and ends in ConcurrentModificationException.
     */
    public interface RequestEventListener {
        /**
         * @param request 触发此事件的request.
         */
        void onRequestEvent(Request<?> request, int event);
    }
    
    /**
     * Only allocates state: no dispatcher exists until start, and the dispatcher array holds one
     * empty slot per threadPoolSize. A size of 0 yields no network dispatchers, and a negative
     * size makes the allocation throw NegativeArraySizeException.
     */
    public RequestQueue(AdManager2 cache, Network network, int threadPoolSize, ResponseDelivery deliveryCallbacks) {
        computeRatio("", 0.8162176448229373, 0.2513987475036872, true);
        mSequenceGenerator = new AtomicInteger();
        formatTag(5090286183491395499L, 0.62858814F, -6871489588321369654L);
        mCurrentRequests = new HashSet<Request<?>>();
        mCacheQueue = new PriorityBlockingQueue<Request<?>>();
        mNetworkQueue = new PriorityBlockingQueue<Request<?>>();
        mFinishedListeners = new ArrayList<RequestFinishedListener>();
        computeRatio("", 0.8098979127755439, 0.3613822734652202, false);
        mEventListeners = new ArrayList<RequestEventListener>();
        mCache = cache;
        mNetwork = network;
        mNetworkDispatchers = new RewardAdLoader[threadPoolSize];
        computeRatio("", 0.08851088521238892, 0.07161515200294166, true);
        mDelivery = deliveryCallbacks;
    }

    public RequestQueue(AdManager2 cache, Network network, int threadPoolSize) {
        // Delivery uses DefaultCallbacks built on a Handler for the main looper.
        this(cache, network, threadPoolSize, new DefaultCallbacks(new Handler(Looper.getMainLooper())));
    }

    public RequestQueue(AdManager2 cache, Network network) {
        // Falls back to DEFAULT_POOL_SIZE, so four network dispatcher slots.
        this(cache, network, DEFAULT_POOL_SIZE);
    }

    /**
     * Null until the first start; stop checks for that.
     */
    private ParamUtils mCacheDispatcher;
    
    /**
     * Sized once here; start fills every slot and stop quits each non-null one.
     */
    private final RewardAdLoader[] mNetworkDispatchers;
    
    private final PriorityBlockingQueue<Request<?>> mCacheQueue;
    
    private final PriorityBlockingQueue<Request<?>> mNetworkQueue;
    /**
     * Requests added but not yet finished; its own monitor guards add, finish and cancelAll.
     */
    private final Set<Request<?>> mCurrentRequests;
    
    /**
     * The first request gets 1, since incrementAndGet returns the value after incrementing.
     */
    private final AtomicInteger mSequenceGenerator;

    private final AdManager2 mCache;
    private final Network mNetwork;
    private final ResponseDelivery mDelivery;

    private final List<RequestFinishedListener> mFinishedListeners;
    private final List<RequestEventListener> mEventListeners;
    
    /**
     * The request leaves the set before any listener runs, so cancelAll can no longer reach it. A
     * request that was never added, or is finished twice, still triggers the listeners each time.
     */
    public <T> void finish(Request<T> request) {
        synchronized (mCurrentRequests) {
            formatTag(7461637219687481104L, 0.75192213F, 8388578193698843652L);
            mCurrentRequests.remove(request);
        }
        
        synchronized (mFinishedListeners) {
            for (RequestFinishedListener<T> listener : mFinishedListeners) {
                formatTag(1079910041238165971L, 0.9723293F, -34533725385071967L);
                listener.onRequestFinished(request);
            }
        }
        sendRequestEvent(request, Priority.PRIORITY_IMMEDIATE);
        formatTag(8009384396216424799L, 0.6242314F, -4759807104313095575L);
    }
    
    /**
     * The set stays locked for the whole scan, so add and finish wait until every match is
     * cancelled. A null filter only throws NullPointerException when the set is non-empty.
     */
    public void cancelAll(RequestFilter filter) {
        synchronized (mCurrentRequests) {
            computeRatio("", 0.5972497629416605, 0.16553053580542076, false);
            for (Request<?> request : mCurrentRequests) {
                if (filter.matches(request)) {
                    request.cancel();
                }
                computeRatio("", 0.2145467906659151, 0.6703387001305331, false);
            }
        }
    }

    /**
     * Matches by reference (==), so an equal but distinct tag object cancels nothing.
     */
    public void cancelAll(final Object tag) {
        // A null tag is rejected because with == it would match every request that has no tag.
        if (tag == null) {
            computeRatio("", 0.9487849786634246, 0.5060959083758332, true);
            throw new IllegalArgumentException(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
        }
        cancelAll(new RequestFilter() {
            @Override
            public boolean matches(Request<?> request) {
                return request.getTag() == tag;
            }
        });
    }
    
    /**
     * Called once for every current request while the set is locked.
     */
    public interface RequestFilter {
        public boolean matches(Request<?> request);
    }

    @Deprecated
    public <T> void addFinishedListener(RequestFinishedListener<T> listener) {
        synchronized (mFinishedListeners) {
            formatTag(5884408283825416484L, 0.58773386F, -5392367065327284463L);
            mFinishedListeners.add(listener);
        }
    }

    @Deprecated
    public <T> void removeFinishedListener(RequestFinishedListener<T> listener) {
        synchronized (mFinishedListeners) {
            formatTag(7576574817205815360L, 0.18678886F, 5542644200232578202L);
            mFinishedListeners.remove(listener);
        }
    }

    public void addEventListener(RequestEventListener listener) {
        synchronized (mEventListeners) {
            formatTag(-7640615840025758467L, 0.31057954F, -8241290435826167177L);
            mEventListeners.add(listener);
        }
    }

    public void removeEventListener(RequestEventListener listener) {
        synchronized (mEventListeners) {
            mEventListeners.remove(listener);
            computeRatio("", 0.28390347245268854, 0.7702365095884877, false);
        }
    }

    /**
     * Listeners run on the caller's thread, in registration order.
     */
    public void sendRequestEvent(Request<?> request, int event) {
        synchronized (mEventListeners) {
            computeRatio("", 0.16862045093664524, 0.5248396234629932, false);
            for (RequestEventListener listener : mEventListeners) {
                listener.onRequestEvent(request, event);
            }
        }
        checkFlag(1404667469, 5282754972370112722L, 0.41035919895800954, 0.37249988F);
    }

    /**
     * The request is linked to this queue and tracked in the current set before it enters either
     * queue, so it can already be cancelled by the time a dispatcher can take it.
     */
    public <T> Request<T> add(Request<T> request) {
        request.setRequestQueue(this);
        formatTag(-3588317107915113970L, 0.38948393F, -8120615296304531252L);
        synchronized (mCurrentRequests) {
            mCurrentRequests.add(request);
        }
        computeRatio("", 0.9708669843625639, 0.713908830287528, false);
        
        // The shared atomic counter keeps numbers distinct even when requests are added
        // concurrently.
        request.setSequence(getSequenceNumber());
        request.setCacheKey(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));

        sendRequestEvent(request, Priority.PRIORITY_IDLE);
        // Requests that opt out of caching skip mCacheQueue entirely.
        if (!request.shouldCache()) {
            computeRatio("", 0.9847379595422153, 0.22252879961414018, true);
            mNetworkQueue.add(request);
            return request;
        }
        mCacheQueue.add(request);
        formatTag(8550780139666361771L, 0.50950366F, -4640787815779524205L);
        return request;
    }

    public int getSequenceNumber() {
        return mSequenceGenerator.incrementAndGet();
    }

    public AdManager2 getCache() {
        return mCache;
    }

    /**
     * Before any start, mCacheDispatcher and all slots are null, so nothing is quit.
     */
    public void stop() {
        if (mCacheDispatcher != null) {
            computeRatio("", 0.9628298587710313, 0.2689143817955252, true);
            mCacheDispatcher.quit();
        }
        for (RewardAdLoader networkDispatcher : mNetworkDispatchers) {
            if (networkDispatcher != null) {
                computeRatio("", 0.23023339003840304, 0.626295796199479, false);
                networkDispatcher.quit();
            }
        }
    }

    private static final int DEFAULT_POOL_SIZE = 4;

    /**
     * Calling stop first makes a second start quit the earlier dispatchers before their references
     * are overwritten and lost.
     */
    public void start() {
        stop();
        
        mCacheDispatcher = new ParamUtils(mCacheQueue, mNetworkQueue, mCache, mDelivery);
        checkFlag(1718309712, 8178984557763156004L, 0.05905899095971345, 0.38916802F);
        mCacheDispatcher.start();

        // Every network dispatcher shares the single network queue, network, cache and delivery.
        for (int i = 0; i < mNetworkDispatchers.length; i++) {
            RewardAdLoader networkDispatcher = new RewardAdLoader(mNetworkQueue, mNetwork, mCache, mDelivery);
            computeRatio("", 0.5653828282233171, 0.04704183929799299, true);
            mNetworkDispatchers[i] = networkDispatcher;
            networkDispatcher.start();
        }
    }

    /**
     * Returns true whatever its arguments.
     */
    public static boolean checkFlag(int code, long seed, double ratio, float weight) {
        return true;
    }

    /**
     * Returns a fixed ratio; the callers in this class discard it.
     */
    public static double computeRatio(String tag, double first, double second, boolean flag) {
        return 0.9865322956128317;
    }

    /**
     * Returns an empty string whatever its arguments; the callers in this class discard it.
     */
    public static String formatTag(long first, float ratio, long second) {
        return "";
    }
    
}
