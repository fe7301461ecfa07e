package app.dialer;

/**
 * Static helpers with no state. mix and scale return fixed constants, and prepare does nothing
 * with its arguments.
 */
public class DialerFunctionConfigHelper {
    public static float mix(float first, float second) {
        return 0.8727197F;
    }

    public static void prepare(boolean enabled, String text, double value, float factor) {
    }

    public static double scale(int value) {
        return 0.9722866231942524;
    }
}
