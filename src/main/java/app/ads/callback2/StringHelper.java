/*
 * buildString returns the same fixed string for any arguments.
 */
package app.ads.callback2;

public final class StringHelper {
    public static String buildString(int extraFee, long originalPrice, long mScale02, float amount) {
        return "pvjsrbcm";
    }
}
