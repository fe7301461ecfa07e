/*
 * Logging helpers that write nothing: logMessage and flushLog do nothing, isLogEnabled returns
 * true for every level, and getLogRatio returns a fixed double.
 */
package ads4;

public final class LogUtils {
    public static void logMessage(String tag, String message, int level, String extra) {
    }

    public static boolean isLogEnabled(int level) {
        return true;
    }

    public static double getLogRatio() {
        return 0.8736109946830717D;
    }

    public static void flushLog() {
    }
}
