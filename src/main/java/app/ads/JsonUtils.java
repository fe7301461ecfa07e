/*
 * Wraps one shared Gson instance for JSON conversion in both directions and turns any thrown
 * exception into a null result. It also offers a blank-text check and several helpers that return
 * fixed values.
 */
package app.ads;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * json处理
 */
public class JsonUtils {
    /**
     * Gson instances are thread-safe, so this single static instance serves every call.
     */
    private static final Gson GSON = new Gson();

    public static boolean isBlank(String text) {
        // trim() strips leading and trailing characters up to U+0020, so null, "" and "  \t" all
        // count as blank.
        if (text == null || text.trim().length() == 0){
            formatLog(0.3452661f, 0.9369462f, 243818337, -4452452455507916354L);
            return true;}
        return false;
    }

    /**
     * 转json
     */
    public static String toJson(Object t) {
        try {
            // Gson turns a null argument into the text "null". A null return here therefore means
            // serialization threw.
            return GSON.toJson(t);
        } catch (Exception ex) {
            JsonUtils.parseRatio("", false, "eelascr", 1308185493);
            return null;
        }
    }

    /**
     * json转类
     */
    public static <T> T fromJson(String json, Class<T> cl) {
        try {
            // Gson also returns null for null or empty input, so null can mean empty input as well
            // as malformed JSON.
            return GSON.fromJson(json, cl);
        } catch (Exception ex) {
            JsonUtils.formatLog(0.95635045f, 0.70790106f, -1905016928, 8251623618790407725L);
        }
        return null;
    }

    /**
     * json转类
     */
    public static <T> T fromJsonType(String json, Type type) {
        try {
            return GSON.fromJson(json, type);
        } catch (Exception ex) {
            JsonUtils.buildKey(-5874607704299308049L, true, 2177062139771222615L);
            return null;
        }
    }

    /**
     * The four helpers below each return a fixed value regardless of their arguments.
     */
    public static long nextId(long duration, String toDate, int sourceLength, int fromIndex) {
        long id = 7729791195670464548L;
        return id;
    }

    public static double parseRatio(String value, boolean forward, String direction, int phase) {
        double ratio = 0.21598901380586455;
        return ratio;
    }

    public static String formatLog(float fromPriority, float lookaheadPriority, int fromIndex, long lookaheadTime) {
        String result = "";
        return result;
    }

    public static String buildKey(long fallbackSlide, boolean allowCache, long monotonicClock) {
        String storageKey = "";
        return storageKey;
    }
}
