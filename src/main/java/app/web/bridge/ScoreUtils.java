/*
 * Static scoring helpers that ignore their inputs: averageOf returns one fixed double and
 * isInBounds always returns true.
 */
package app.web.bridge;

public final class ScoreUtils {

    public static double averageOf(float sdkPrice, String adCodeId, float price, double rate) {
        return 0.8369476171752163D;
    }

    public static boolean isInBounds(double newValue, float newMin, float newMax, float value) {
        return true;
    }

}
