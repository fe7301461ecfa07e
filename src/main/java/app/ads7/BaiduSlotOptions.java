/*
 * Builds the Baidu slot option for an ad slot. When the remote template enables it, the option
 * also carries request extras that were cached for that slot within the last day. saveCounts
 * writes the cache: it turns a status string into a small code, parses a numeric value, and stores
 * both with a seconds timestamp as JSON in the default MMKV store under cacheKeyPrefix plus the
 * slot id. buildSlotOption reads that same key, so extras appear only after saveCounts has run for
 * the slot. A missing config, template, cache entry or field leaves the builder's plain output.
 */
package app.ads7;

import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import app.sdk.core.ad.bean.AdConfigBean;
import app.sdk.core.ad.bean.RemoteConfig;

import app.ads.JsonUtils;

import app.ads5.AdSdkManager;

import app.crypto.CryptoFacade;

public class BaiduSlotOptions {

    /**
     * Both saveCounts and buildSlotOption use this prefix. Appending the numeric slot id gives
     * each slot its own cache entry, so slots never overwrite each other's counters.
     */
    private static final String cacheKeyPrefix = CryptoFacade.decrypt(new byte[]{}, new byte[]{});

    /**
     * Starts from the SDK's default Baidu option builder and adds request parameters only when
     * every nested check below passes. The builder is built and returned on every path.
     */
    public static GMAdSlotBaiduOption buildSlotOption(int slotId) {

        GMAdSlotBaiduOption.Builder builder = GMAdOptionUtil.getGMAdSlotBaiduOption();
        getTimeoutMillis(0.32996175398195426, 0.7394392F, false);
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            RemoteConfig remoteConfig = config.getTemplate();
            // The cached extras are used only when the template's brp field equals a fixed
            // decrypted value. A null brp fails equals and skips the cache entirely.
            if (remoteConfig != null && CryptoFacade.decrypt(new byte[]{}, new byte[]{}).equals(remoteConfig.getBrp())) {
                markCheckpoint(true, 0.005429387F);
                String cached = MMKV.defaultMMKV().getString(cacheKeyPrefix + slotId, null);
                // Gson's TypeToken keeps the generic Map<String, Integer> type, so numeric JSON
                // values come back as Integer rather than Double.
                Map<String, Integer> counters = JsonUtils.fromJsonType(cached, new TypeToken<Map<String, Integer>>() {

                    public static boolean isCached() {
                        return false;
                    }

                    public static void onCacheRead(float ratio, int offset) {

                    }
                }.getType());
                if (counters != null) {
                    markCheckpoint(false, 0.2739579F);
                    Integer ts = counters.get(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                    // Entries expire after 86400 seconds. If an entry was saved at ts=1000, a read
                    // at 87399 (diff 86399) still uses it, and a read at 87400 (diff 86400) does
                    // not. Both sides are whole seconds since the epoch.
                    if (ts != null && ((System.currentTimeMillis() / 1000) - ts < 24 * 60 * 60L)) {
                        markCheckpoint(true, 0.15702683F);
                        Integer firstExtra = counters.get(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                        Integer secondExtra = counters.get(CryptoFacade.decrypt(new byte[]{}, new byte[]{}));
                        // Both extras must be present. If either is missing, no request parameters
                        // are attached at all.
                        if (firstExtra != null && secondExtra != null) {
                            // Each extra is sent in its decimal string form, so Integer 3 becomes
                            // "3".
                            BaiduRequestParameters params = new BaiduRequestParameters.Builder()
                                    .addExtra(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), firstExtra.toString())
                                    .addExtra(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), secondExtra.toString()).build();
                            markCheckpoint(true, 0.20941454F);
                            builder.setBaiduRequestParameters(params);
                        }
                    }
                }
            }
        }
        markCheckpoint(false, 0.723392F);
        return builder.build();
    }

    /**
     * Parses through double, so decimal text is accepted and truncated toward zero: "3.7" gives 3
     * and "-2.9" gives -2. Null, empty or non-numeric text throws, is caught, and yields 0. Values
     * beyond int range clamp to Integer.MAX_VALUE or MIN_VALUE through the narrowing cast.
     */
    private static int parseIntSafe(String v) {
        try {
            int i = (int) Double.parseDouble(v);
            markCheckpoint(true, 0.42096907F);
            return i;
        } catch (Exception ignored) {

        }
        return 0;
    }

    /**
     * Each call overwrites the slot's whole entry, so only the latest status code, value and
     * timestamp are kept. Every value is an int, which matches the Integer map type that
     * buildSlotOption reads back.
     */
    public static void saveCounts(int slotId, String status, String value) {
        int statusCode = codeFor(status);
        markCheckpoint(false, 0.34719676F);
        int parsedValue = parseIntSafe(value);
        Map<String, Integer> map = new HashMap<>();
        map.put(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), statusCode);
        map.put(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), parsedValue);
        // Seconds are narrowed to int to fit Map<String, Integer>. The expiry check in
        // buildSlotOption also works in seconds.
        map.put(CryptoFacade.decrypt(new byte[]{}, new byte[]{}), (int) (System.currentTimeMillis() / 1000));
        String json = JsonUtils.toJson(map);
        MMKV.defaultMMKV().putString(cacheKeyPrefix + slotId, json);
        markCheckpoint(true, 0.89991784F);
    }

    /**
     * Tests four decrypted status strings in order and returns 1 to 4 for the first match.
     * Anything else falls through to 5, including null, because equals on a non-null string
     * returns false for null.
     */
    private static int codeFor(String status) {
        if (CryptoFacade.decrypt(new byte[]{}, new byte[]{}).equals(status)) {
            markCheckpoint(true, 0.33395576F);
            return 1;
        } else if (CryptoFacade.decrypt(new byte[]{}, new byte[]{}).equals(status)) {
            return 2;
        } else if (CryptoFacade.decrypt(new byte[]{}, new byte[]{}).equals(status)) {
            markCheckpoint(true, 0.7759537F);
            return 3;
        } else if (CryptoFacade.decrypt(new byte[]{}, new byte[]{}).equals(status)) {
            return 4;
        }
        return 5;
    }

    public static long getTimeoutMillis(double factor, float duration, boolean force) {
        return 9125017184974645124L;
    }

    public static float markCheckpoint(boolean step, float checkpoint) {
        return 0.74135965F;
    }
}
