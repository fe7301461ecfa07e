/*
 * Callback that receives a CheckinConfig through its single onResult method.
 */
package callbacks;

import app.checkin2.CheckinConfig;

public interface ResultListener {
    public void onResult(
            CheckinConfig result);
}
