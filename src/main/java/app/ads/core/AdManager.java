/*
 * Defines an ad unit that is set up for a placement, loaded, then shown, and reports its progress
 * back through a listener as integer states.
 */
package app.ads.core;

import android.content.Context;

public interface AdManager {
    void init(Context context, String placement);

    void load();

    boolean isLoaded();

    boolean isReady();

    void show(Context context, String position, AdStateListener listener);

    void report(boolean reward, String tag, String adId);

    boolean isShowing();

    boolean setMuted(boolean muted);

    /**
     * States are plain ints: 0 none, 1 loading, 2 failed.
     */
    interface AdStateListener {
        int STATE_NONE = 0;
        int STATE_LOADING = 1;
        int STATE_FAILED = 2;

        void onStateChanged(int state);
    }
}
