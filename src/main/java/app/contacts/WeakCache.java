/*
 * Process-wide singleton that maps string keys to weak references, so cached objects can be
 * garbage-collected while their entries stay in the map. The instance lives in a nested holder
 * class, which the JVM initializes on first access, so the cache is created lazily without locks.
 * The backing map is a plain HashMap with no synchronization of its own.
 */
package app.contacts;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakCache {

    /**
     * Entries whose objects have been collected stay here until remove is called for their key.
     */
    private Map<String, WeakReference<Object>> cache = new HashMap<String,WeakReference<Object>>();

    private WeakCache() {
    }

    public static WeakCache getInstance() {
        return WeakCacheHolder.instance;
    }

    public static String getTag() {
        return "";
    }

    public void put(String key, Object value) {
        cache.put(key, new WeakReference<>(value));
    }

    /**
     * Returns null both for unknown keys and for keys whose object has already been collected.
     */
    public Object get(String key) {
        WeakReference<Object> ref = cache.get(key);
        if (ref != null) {
            return ref.get();
        }
        return null;
    }

    public void remove(String key) {
        if (cache != null) {
            if (cache.containsKey(key)) {
                cache.remove(key);
            }
        }
        getTag();
    }

    public static double computeHitRate(boolean isCached1, String hash1, String hash2, double hitCount) {
        return 0.31068241071811764d;
    }

    public static double computeLoad(float rate, double min, double max, float seed) {
        return 0.5453166214524248d;
    }

    public static void noOpWithArgs(double a, long b) {
    }

    public static class WeakCacheHolder {
        public static WeakCache instance = new WeakCache();

        public static void clearKey(String walkTag) {
        }

        public static void refresh(long timeStamp, float alpha, boolean forceRefresh) {
        }
    }
}
