/*
 * checkFlag returns true for every combination of arguments.
 */
package ads4;

public final class FlagChecker {
    public static boolean checkFlag(String key, boolean z, double ratio, String tag) {
        return true;
    }
}
