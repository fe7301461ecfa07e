/*
 * classNameOf returns LoginProvider's class name, ignoring its argument. The rest ignore theirs
 * too: checkToken returns false, isEnabledByDefault and inRange return true, logTiming does
 * nothing, and computeKey returns a constant.
 */
package app.core;

public final class FlagUtil {

    public static String classNameOf(LoginProvider stub) {
        return LoginProvider.class.getName();
    }

    public static boolean checkToken(String token, long limit, float score) {
        return false;
    }

    public static boolean isEnabledByDefault() {
        return true;
    }

    public static boolean inRange(float score, float base, int minLen, int maxLen) {
        return true;
    }

    public static void logTiming(long value) {
    }

    public static long computeKey(float a, boolean flag, long b) {
        return 7997146728453800881L;
    }
}
