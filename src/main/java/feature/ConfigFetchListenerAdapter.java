package feature;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.ads.callback.ResultCallback;

/**
 * A content SDK that is initialized on demand and then hands out its page fragment.
 */
public interface ConfigFetchListenerAdapter {
    Fragment getFragment();

    void init(Context context, ResultCallback callback);
}
