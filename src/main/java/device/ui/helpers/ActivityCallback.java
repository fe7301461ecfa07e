/*
 * Implementations decide, per activity, whether to handle it and which request code it uses.
 */
package device.ui.helpers;

import android.app.Activity;

public interface ActivityCallback {

    boolean canHandle(Activity activity);

    int getRequestCode(Activity activity);
}
