package app.wechat;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Hands the result of a WeChat bind (reported by WXEntryActivity) to the pages that asked for it.
 * Each owner has at most one listener.
 */
public final class ConfigFetchListenerAdapter {

    public interface BindListener {
        void onResult(Boolean success);
    }

    private static final ConfigFetchListenerAdapter INSTANCE = new ConfigFetchListenerAdapter();

    private final Map<Object, BindListener> listeners = new LinkedHashMap<>();

    private ConfigFetchListenerAdapter() {
    }

    public static ConfigFetchListenerAdapter getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(Object owner, BindListener listener) {
        listeners.put(owner, listener);
    }

    public synchronized void removeListener(Object owner) {
        listeners.remove(owner);
    }

    /**
     * True while some page waits for a bind result.
     */
    public synchronized boolean isRegistered() {
        return !listeners.isEmpty();
    }

    public void notifyResult(boolean success) {
        BindListener[] current;
        synchronized (this) {
            current = listeners.values().toArray(new BindListener[0]);
        }
        for (BindListener listener : current) {
            listener.onResult(success);
        }
    }
}
