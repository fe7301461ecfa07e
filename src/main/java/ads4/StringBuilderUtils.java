/*
 * buildString and buildKey return an empty string and computeHash returns a fixed long, for any
 * input.
 */
package ads4;

public final class StringBuilderUtils {
    public static String buildString(double score, int code, String extra) {
        return "";
    }

    public static String buildKey(int code, long ts, long salt) {
        return "";
    }

    public static long computeHash(long ts) {
        return 3474767554096411179L;
    }
}
