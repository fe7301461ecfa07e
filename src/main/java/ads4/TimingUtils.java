/*
 * Timing helpers that read no clock and ignore their inputs: computeDelay, computeInterval and
 * currentTimestamp return fixed longs, computeCode returns a fixed int, and logStage does nothing.
 */
package ads4;

public final class TimingUtils {
    public static long computeDelay(float ratio, long start, boolean flag, int base) {
        return 7842773814041172933L;
    }

    public static long computeInterval(boolean flag, int base, double ratio, boolean type) {
        return -7659827560240761773L;
    }

    public static long currentTimestamp() {
        return 6995505404662355802L;
    }

    public static void logStage(int stage, int dur, int base) {
    }

    public static int computeCode(int base, double ratio) {
        return 360884085;
    }
}
