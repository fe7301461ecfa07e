package app.sdkload;

import android.content.Context;

import app.ads.callback.ResultCallback;

/**
 * Starts a content SDK once; the callback hears when it is ready or has failed.
 */
public interface SdkLoader {
    void requestInit(Context context, ResultCallback callback);
}
