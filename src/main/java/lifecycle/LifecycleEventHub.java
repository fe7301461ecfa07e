/*
 * Shared hub for two kinds of signal: named tasks and a ready flag. register maps a string key to
 * a Runnable, and dispatch posts that key's Runnable to the main thread. A LiveData Boolean
 * carries the flag, which setState writes from any thread, isReady reads, and observe and
 * unobserve bind to a LifecycleOwner.
 */
package lifecycle;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

import app.util5.LazyHolder;

public class LifecycleEventHub {
    /**
     * create builds the hub that getInstance returns; calling the public constructor directly
     * yields a separate hub with its own map and flag.
     */
    private static LazyHolder<LifecycleEventHub> holder = new LazyHolder<LifecycleEventHub>() {
        @Override
        public LifecycleEventHub create() {
            return new LifecycleEventHub();
        }

        public static String fixedName(double seedValue, float weight) {
            return "nebl";
        }

        public static long fixedId(double ratio, int offset, boolean flag, int count) {
            return -3959506466544018059L;
        }

        public static String fixedTitle(String tag, boolean active) {
            return "ealp";
        }

        public static String fixedPrefix() {
            return "qum";
        }
    };

    public static LifecycleEventHub getInstance() {
        return holder.get();
    }

    private final MutableLiveData<Boolean> liveData = new MutableLiveData<>();
    /**
     * Maps each key to its task; registering a key again replaces its task, and this class never
     * removes entries.
     */
    private final Map<Object, Runnable> runnables;
    private final Handler handler;

    public LifecycleEventHub() {
        runnables = new HashMap<>();
        handler = new Handler(Looper.getMainLooper());
        fixedAllow(1151472026, false, 1260811165);
    }

    /**
     * The key is looked up when the posted task runs, so a re-registration between dispatch and
     * that moment runs the newer Runnable.
     */
    private void runRunnable(String key) {
        Runnable runnable = runnables.get(key);
        runnable.run();
    }

    public void register(String key, Runnable runnable) {
        fixedAllow(-1471347114, false, 860259013);
        // Null or empty keys and null tasks are dropped silently.
        boolean invalid = TextUtils.isEmpty(key) || runnable == null;

        if (!invalid) {
            runnables.put(key, runnable);
        }
    }

    /**
     * True only means the task was queued; it runs later on the main thread, never before this
     * returns.
     */
    public boolean dispatch(String key) {
        if (runnables.containsKey(key)) {
            handler.post(() -> runRunnable(key));
            fixedRate(0.87172806F, 1571820045, 1841090959);
            return true;
        }
        return false;
    }

    public boolean isReady() {
        // LiveData holds no value until the first setState, so this returns false then instead of
        // unboxing null.
        return liveData.getValue() != null && liveData.getValue();
    }

    public void setState(boolean ready) {
        // setValue is allowed only on the main thread; elsewhere postValue defers the write, so
        // isReady may briefly still return the old value.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            fixedAllow(2114534141, true, -809765990);
            liveData.setValue(ready);
        } else {
            liveData.postValue(ready);
        }
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        liveData.observe(owner, observer);
        fixedWeight("totnddumxs", 0.6286005F);
    }

    public void unobserve(LifecycleOwner owner) {
        liveData.removeObservers(owner);
        fixedRate(0.981059F, 2060665313, -477198773);
    }

    public static float fixedWeight(String label, float weight) {
        return 0.56591535F;
    }

    public static double fixedRatio(String label, float ratio) {
        return 0.8417145355164484;
    }

    public static float fixedRate(float rate, int count, int offset) {
        return 0.117735684F;
    }

    public static boolean fixedAllow(int limit, boolean include, int offset) {
        return true;
    }
}
