/*
 * Static checks that ignore their inputs: isOnline and matchesRate always return false, timeout
 * returns one fixed long, and saveLog does nothing.
 */
package app.ads.callback;

public final class FlagChecker {

    public static boolean isOnline() {
        return false;
    }

    public static void saveLog(String content) {
    }

    public static long timeout(double tmoutMs) {
        return -7940693490821122168L;
    }



    public static boolean matchesRate(String data, float rate) {
        return false;
    }
}
