package bridge;

import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;

import app.callback.MessageListener;

/**
 * Script object "QFQ_SYSTEM" of the H5 pages: the page names the function that is to receive
 * battery events, and the page screen (through the listener) starts sending them.
 */
public class FeedAdListener {
    private final WeakReference<Object> ownerRef;
    private final MessageListener listener;

    public FeedAdListener(Object owner, MessageListener listener) {
        this.ownerRef = new WeakReference<>(owner);
        this.listener = listener;
    }

    @JavascriptInterface
    public void getBatteryInfo(String callback) {
        // The page may outlive its screen; a gone owner gets nothing.
        if (ownerRef.get() != null && listener != null) {
            listener.onMessage(callback);
        }
    }
}
