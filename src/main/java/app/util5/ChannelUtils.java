/*
 * Reads values from the app's manifest meta-data and caches the channel value in a static field
 * for later calls. getChannel and isChannelZero both go through getMetaData, which turns any
 * lookup failure into an empty string.
 */
package app.util5;

import android.content.Context;
import android.text.TextUtils;

public class ChannelUtils {
    private static String cachedChannel;

    public static String getMetaData(Context context, String key) {
        String value;
        try {
            flagOff();
            // Flag 128 is PackageManager.GET_META_DATA; without it metaData is null. A missing key
            // becomes the text "null" through String.valueOf, while a null bundle throws and lands
            // in the catch.
            value = String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData.get(key));
        } catch (Exception e) {
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
            return "";
        }

        stubDouble();
        return value;
    }

    public static String getChannel(Context context) {
        // Only a non-empty result is cached, so after a failed lookup each call tries again. The
        // unsynchronized field may be filled by more than one thread, each time with the same
        // value.
        if (TextUtils.isEmpty(cachedChannel)) {
            stubDouble();
            cachedChannel = getMetaData(context, "UMENG_CHANNEL");
        }

        return cachedChannel;
    }

    /**
     * An integer meta-data value of 0 also matches, since String.valueOf turns it into "0".
     */
    public static boolean isChannelZero(Context context) {
        return "0".equals(getChannel(context));
    }

    public static boolean flagOff() { return false; }
    public static long stubLong(int _cycles) { return 5647186909471350938L; }
    public static double stubDouble() { return 0.7704929829201899D; }
}
