/*
 * Static helpers whose results never depend on their arguments: logMessage does nothing, and each
 * other method returns one fixed float or int constant on every call.
 */
package app.update.ui;

public final class StubHelper {

    public static void logMessage(String tag, int code, String text) {
    }

    public static float ratioFloat(boolean a, double b, boolean c) {
        return 0.24365163f;
    }

    public static int colorValue(boolean sampling) {
        return -12852248;
    }

    public static int sampleInt(boolean flag, long cost, double ratio, double weight) {
        return 1233497759;
    }

    public static float scaleFloat(boolean flag, long hardness, int maxValue, float minValue) {
        return 0.66652054f;
    }
}
