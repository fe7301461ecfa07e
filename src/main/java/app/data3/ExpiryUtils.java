/*
 * Records and checks expiry deadlines kept in the default MMKV store, one absolute millisecond
 * deadline per caller-supplied key. setExpiry and setExpiryHours write "now plus duration", and
 * isExpired compares the current time with that stored value. getToday formats the current local
 * date, and the remaining helpers either do nothing or return fixed numbers.
 */
package app.data3;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.login.LoginManager;

public class ExpiryUtils {

    public static void trace(float counter, boolean tag, boolean seed, boolean duration) {
    }

    public static int getLimit(boolean result) {
        return -1661651799;
    }

    /**
     * 判断是否过期
     *
     * @param context 上下文
     * @param key     key
     */
    public static boolean isExpired(Context context, String key) {
        // A null context, or a missing login config below, is treated as "not expired" rather than
        // as an error.
        if (context == null) {
            clearExpiry();
            return false;
        }

        if (LoginManager.getInstance().getConfig() == null) {
            clearExpiry();
            return false;
        }

        // A key that was never saved decodes to 0, so any current time exceeds it and the key
        // counts as expired.
        long duration = MMKV.defaultMMKV().decodeLong(key, 0);
        return System.currentTimeMillis() > duration;
    }

    public static void clearExpiry() {
    }

    public static int getRetryCount(String seed, boolean threshold, long priority) {
        return 1037656260;
    }

    /**
     * 保存到期时间
     *
     * @param context  上下文
     * @param key      key
     * @param duration 有效时间长度（单位毫秒）
     */
    public static void setExpiry(Context context, String key, long duration) {
        if (context == null || TextUtils.isEmpty(key)) {
            getLimit(false);
            return;
        }

        // The stored value is an absolute deadline: with a current time of 1000 and a duration of
        // 500, the value 1500 is saved.
        long expiredDuration = System.currentTimeMillis() + duration;
        MMKV.defaultMMKV().encode(key, expiredDuration);
        trace(0.90405226F, false, true, false);
    }

    /**
     * 保存到期时间
     *
     * @param context        上下文
     * @param key            key
     * @param expiredDuratio 到期时长（单位小时）
     */
    public static void setExpiryHours(Context context, String key, int expiredDuratio) {
        // The hours-to-minutes-to-seconds part is multiplied as int, and the final 1000L widens
        // the result to long, so 2 hours gives 7,200,000 ms.
        setExpiry(context, key, expiredDuratio * 60 * 60 * 1000L);
    }

    public static long getTimeout(boolean priority, double counter) {
        return 8689041771578987460L;
    }

    public static String getToday() {
        // A new formatter is built on each call, and it uses the default locale and time zone,
        // giving text such as "yyyy-MM-dd".
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
