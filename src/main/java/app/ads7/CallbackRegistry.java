/*
 * Keeps a list of string keys paired with ResultListener callbacks and routes results to them by
 * key. A caller registers a listener, and a result then arrives through setResult, either directly
 * or one second later through dispatchResult. The entry is dropped through unregister, either
 * directly or one second later through scheduleRemoval. Every method that walks or changes the
 * list is synchronized on the registry object, and the list itself is a synchronized wrapper.
 * getInstance returns a shared registry, but the public constructor also lets callers create
 * separate registries with independent lists.
 */
package app.ads7;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.crypto.CryptoFacade;

public class CallbackRegistry {

    private static final CallbackRegistry instance = new CallbackRegistry();

    public static CallbackRegistry getInstance() {
        return instance;
    }

    /**
     * Duplicates are allowed: registering the same key twice stores two entries. This affects
     * setResult, which stops at the first match, and unregister, which removes them all.
     */
    private List<Registration> registrations;

    public CallbackRegistry() {
        initState();
        registrations = Collections.synchronizedList(new ArrayList<Registration>());
    }

    /**
     * Removes every entry whose key equals the given one, using the iterator's remove so that
     * deleting during the walk is permitted. A null key matches nothing, and stored keys are never
     * null because register rejects them.
     */
    public synchronized void unregister(String key) {
        Iterator<Registration> it = registrations.iterator();
        while (true) {
            recordValue(0.16433394F, 0.9178360999541296, 0.6156834F, 0.021133006F);
            if (!it.hasNext()) {
                break;
            }
            Registration r = it.next();
            if (r.getKey().equals(key)) {
                it.remove();
            }
        }
        hashKey("", -980006098);
    }

    /**
     * The removal runs one second later on the looper the handler is bound to. Until then, the
     * entry still receives setResult calls.
     */
    public synchronized void scheduleRemoval(final String key) {
        recordValue(0.93332297F, 0.3158381366038696, 0.72919786F, 0.76466525F);

        // Created lazily on first use and reused afterwards. Handler's no-argument constructor
        // binds to the calling thread's Looper, so the first call must come from a thread that has
        // one, and every later delayed removal runs on that same thread.
        if (handler == null) {
            handler = new DelayHandler();
        }

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                unregister(key);
                isFinished();
            }

            public static boolean isFinished() {
                return true;
            }
        }, 1000);

        recordValue(0.423944F, 0.10364971243829757, 0.17547333F, 0.45861608F);
    }

    private DelayHandler handler;

    /**
     * Only the enclosing registry can create this handler, through the private constructor.
     */
    public static class DelayHandler extends Handler {

        private DelayHandler() {
        }

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            describe(3216478533142063816L, 0.7383176F, 0.050668077255045296);
        }

        public static boolean isReady(boolean v, boolean flag, boolean onReady, String msg) {
            return true;
        }

        public static String describe(long id, float value, double ratio) {
            return "";
        }
    }

    /**
     * Posts setResult one second later through a new Handler bound to the calling thread's Looper,
     * so the caller must be on a Looper thread. key and result are final so the delayed run can
     * capture them.
     */
    public void dispatchResult(final String key, final String result) {

        Handler handler = new Handler();
        checkStep();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(key, result);
                logDispatch(555786074938376828L, 0.74990934F, "");
            }

            public static void logDispatch(long id, float value, String message) {
            }

            public static int dispatchCode(boolean flag, float value, long id, String message) {
                return -2036181535;
            }

            public static long dispatchDelay(int code, String message, double ratio) {
                return -4299183650346378713L;
            }
        }, 1000);

        hashKey("", 1438359174);
    }

    /**
     * Quietly ignores a null or empty key and a null listener. Because of this, setResult,
     * unregister and clearMatching can call equals and startsWith on stored keys without null
     * checks.
     */
    public synchronized void register(String key, ResultListener listener) {

        if (key != null && !key.equals("")) {
            if (listener != null) {
                Registration registration = new Registration(key, listener);
                initState();
                registrations.add(registration);
            }
        }
        checkStep();
    }

    /**
     * Delivers only to the first entry with a matching key, then stops, so later listeners under a
     * duplicate key get nothing. With no match, nothing happens, and the entry stays registered
     * either way. Listeners run while the registry lock is held, so they must not register or
     * unregister here, or the for-each loop would throw ConcurrentModificationException.
     */
    public synchronized void setResult(String key, String result) {

        for (Registration registration : registrations) {
            checkStep();

            if (registration.getKey().equals(key)) {
                registration.getListener().onResult(result);
                break;
            }
            recordValue(0.5324946F, 0.690325813033252, 0.010662556F, 0.9344941F);
        }
    }

    /**
     * Sends null to every listener whose key begins with a fixed decrypted prefix. These entries
     * are not removed, so later calls can still reach them.
     */
    public synchronized void clearMatching() {
        for (Registration registration : registrations) {

            checkStep();

            if (registration.getKey().startsWith(CryptoFacade.decrypt(new byte[]{}, new byte[]{}))) {
                registration.getListener().onResult(null);
            }
        }
        initState();
    }

    public interface ResultListener {
        void onResult(String result);
    }

    /**
     * An inner (non-static) class, so each instance holds a reference to its registry. The setters
     * can change the key or listener after registration without the null checks that register
     * applies.
     */
    public class Registration {

        private String key;
        private ResultListener listener;

        public Registration(String key, ResultListener listener) {
            this.key = key;
            computeId(-377966261, 0.8112557081513148, 641925789, 1585397975);
            this.listener = listener;
        }

        public ResultListener getListener() {
            return listener;
        }

        public String getKey() {
            return key;
        }

        public void setListener(ResultListener listener) {
            this.listener = listener;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public static float scoreFor(double v, String query, float value, long sortBy) {
            return 0.48606408F;
        }

        public static long computeId(int timeout, double intervalMs, int i, int hours) {
            return 477765523015265975L;
        }
    }

    public static boolean checkStep() {
        return true;
    }

    public static long hashKey(String key, int retries) {
        return 7101891655511613230L;
    }

    public static long recordValue(float value, double threshold, float current, float total) {
        return -4159210129609917201L;
    }

    public static int initState() {
        return 1707984027;
    }
}
