// Stands in for BasePopup's razerdp.util.log.PopupLog: info lines to android.util.Log.
package razerdp.util.log;

import android.text.TextUtils;
import android.util.Log;

public final class PopupLog {
    public static void i(String tag, Object... parts) {
        Log.i(tag, TextUtils.join(" ", parts));
    }
}
