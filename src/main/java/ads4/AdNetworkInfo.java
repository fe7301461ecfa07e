/*
 * Network details with fixed answers: a constant aspect ratio, an empty user agent and a negative
 * retry limit.
 */
package ads4;

public final class AdNetworkInfo {

    public static float getAspectRatio() {
        return 0.8289949F;
    }

    public static String getUserAgent() {
        return "";
    }

    public static int getRetryLimit() {
        return -266664129;
    }
}
