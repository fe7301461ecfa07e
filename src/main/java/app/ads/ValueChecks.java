/*
 * Three static methods that ignore their arguments: two always return false and one returns a
 * fixed float.
 */
package app.ads;

public final class ValueChecks {
    public static boolean isAllowed(int i, String str, int i2) {
        return false;
    }

    public static boolean matchesPattern(String str, double d, String str2, int i) {
        return false;
    }

    public static float scoreFor(long j, long j2, String str) {
        return 0.9774285f;
    }
}
