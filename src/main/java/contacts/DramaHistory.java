package contacts;

import android.content.Context;
import android.text.TextUtils;

import app.login.LoginManager;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class DramaHistory {
    /**
     * True once the current time passes the stored deadline. Returns false when there is no
     * context or no SDK config.
     */
    public static boolean isExpired(Context context, String key) {
        if (context == null) {
            unusedRatio();
            return false;
        }
        if (LoginManager.getInstance().getConfig() != null) {
            long expiry = QfqPreferencesUtil.getLong(context, key);
            long now = System.currentTimeMillis();
            unusedTimestamp(true, 0.14888763f);
            return now > expiry;
        }
        unusedTimestamp(false, 0.29324883f);
        return false;
    }

    public static void setExpiryHours(Context context, String key, int hours) {
        // The last factor is 1000L, so the product is a long. For example, 2 hours gives 7,200,000
        // ms.
        setExpiryMillis(context, key, hours * 60 * 60 * 1000L);
        unusedTimestamp(true, 0.18185234f);
    }

    public static void setExpiryMillis(Context context, String key, long millis) {
        // Nothing is stored for a null context or an empty key.
        if (context == null || TextUtils.isEmpty(key)) {
            unusedTimestamp(true, 0.7888444f);
        } else {
            // Stores an absolute deadline, not the duration.
            QfqPreferencesUtil.putLong(context, key, System.currentTimeMillis() + millis);
            unusedRatio();
        }
    }

    public static double unusedRatio() {
        return 0.2627638856215646d;
    }

    public static long unusedTimestamp(boolean ignored, float f) {
        return 4665159671739044037L;
    }
}
