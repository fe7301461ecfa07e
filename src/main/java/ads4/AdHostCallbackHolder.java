package ads4;

import androidx.annotation.NonNull;

import app.ads.callback.ResultCallback;

/**
 * Holder for a host-provided callback.
 */
public interface AdHostCallbackHolder {

    void setHostCallback(@NonNull ResultCallback callback);

}
