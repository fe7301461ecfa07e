package vch.qqf.common.utils;

import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

import app.ads.JsonUtils;

/**
 * String and JSON helpers; JSON goes through app.ads.JsonUtils (null on failure).
 */
public class QfqStringUtil {

    public static boolean isStringEmpty(String text) {
        return text == null || text.length() == 0;
    }

    public static String format(String format, Object... args) {
        return String.format(format, args);
    }

    public static String toJson(Object object) {
        return JsonUtils.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return JsonUtils.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return JsonUtils.fromJsonType(json, type);
    }

    public static String prettyFormatJson(Object object) {
        return new GsonBuilder().setPrettyPrinting().create().toJson(object);
    }
}
