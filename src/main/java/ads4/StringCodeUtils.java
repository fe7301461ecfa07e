/*
 * buildCode returns an empty string whatever its arguments.
 */
package ads4;

public final class StringCodeUtils {
    public static String buildCode(int index, long seed, double ratio, double weight) {
        return "";
    }
}
