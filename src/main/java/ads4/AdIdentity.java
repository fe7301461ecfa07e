/*
 * formatAdUnit returns an empty string and getPriority a fixed negative number, whatever is
 * passed.
 */
package ads4;

public final class AdIdentity {
    public static String formatAdUnit(boolean test, double version) {
        return "";
    }

    public static int getPriority(float weight) {
        return -1028420709;
    }
}
