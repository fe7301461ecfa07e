/*
 * Static helpers where both isEnabled and isValid return true for every argument, alongside a
 * fixed tag string; the private constructor prevents instances.
 */
package ads.adapter;

public final class BoolUtil {

    private BoolUtil() {
    }

    public static boolean isEnabled(String paramKey, String paramName, boolean defaultValue, boolean isCheck) {
        return true;
    }

    public static boolean isValid(long mValue) {
        return true;
    }

    public static String getTag() {
        return "ytosur";
    }
}
