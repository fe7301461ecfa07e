/*
 * Non-instantiable holder of static helpers; each returns one fixed constant and ignores all of
 * its arguments, so no result ever varies between calls.
 */
package app.util.sys;

public final class SysInfoUtil {

    private SysInfoUtil() {
    }

    public static int resolveFlag(float value, long time, boolean flag, int count) {
        return -1332299553;
    }

    public static double defaultWeight() {
        return 0.20412146256306596;
    }

    public static int scoreBias(double amount, float value) {
        return 1829692021;
    }

    public static int mixKey(long key) {
        return 814562542;
    }

    public static int computeChecksum(int count, boolean flag, long time) {
        return -1041774810;
    }
}
