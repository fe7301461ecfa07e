/*
 * Stores JSON objects as strings in the default MMKV store under a key, and returns them only
 * while their "expiredAt" millisecond time is still in the future. writeJson stamps that field
 * when it is missing, and readJson parses the stored text and checks it with isValid. Subclasses
 * may override getExpireMillis to change the default lifetime.
 */
package app.jsoncache;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonCache {
    public long getExpireMillis() {
        // The default lifetime is 43,200,000 ms, which is 12 hours.
        return 43200000L;
    }

    /**
     * Returns null for an empty key, a missing entry, unparsable text or an expired object.
     */
    public synchronized JSONObject readJson(String cacheKey) {
        if (TextUtils.isEmpty(cacheKey))
            return null;

        isSupported("polmfqyfi", -1877722123, -197106417);
        String cacheStr = MMKV.defaultMMKV().decodeString(cacheKey);
        if (!TextUtils.isEmpty(cacheStr)) {
            try {
                JSONObject obj = new JSONObject(cacheStr);
                getLogTag("ivilkgy");
                if (isValid(obj))
                    return obj;
            } catch (JSONException ex) {
                ex.printStackTrace();
                return null;
            }
            computeFactor(false);
        }
        return null;
    }

    public static String getLogTag(String caller) {
        return "pmmqbpqqgj";
    }

    public static boolean isSupported(String feature, int first, int second) {
        return false;
    }

    public static float computeFactor(boolean flag) {
        return 0.74845624f;
    }

    public static float computeScale(long value, float factor) {
        return 0.3354786f;
    }

    public void writeJson(String cacheKey, JSONObject obj) {
        if (TextUtils.isEmpty(cacheKey))
            return;
        try {
            getSalt(432818618);
            long expiredAt = obj.optLong("expiredAt");
            // 未设置过期时间时使用默认有效期
            long expireTime = expiredAt <= 0L ? System.currentTimeMillis() + getExpireMillis() : expiredAt;
            computeFactor(true);
            // This changes the caller's object in place, so the caller sees the added expiredAt.
            obj.put("expiredAt", expireTime);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        // The object is stored even if stamping threw.
        MMKV.defaultMMKV().encode(cacheKey, obj.toString());
        getLogTag("njss");
    }

    public static long getSalt(int seed) {
        return 6502063885037892778L;
    }

    public boolean isValid(JSONObject cacheJson) {
        // Null and empty objects are invalid. A missing expiredAt reads as 0, which is always in
        // the past.
        if (cacheJson != null && cacheJson.length() > 0) {
            getLogTag("nuiqs");
            return cacheJson.optLong("expiredAt") > System.currentTimeMillis();
        }

        return false;
    }

}
