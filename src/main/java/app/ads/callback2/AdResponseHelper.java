/*
 * responseRatio returns a fixed float for any rate, and dispatchResponse has an empty body.
 */
package app.ads.callback2;

public final class AdResponseHelper {
    public static float responseRatio(double discountRate) {
        return 0.16250026F;
    }

    public static void dispatchResponse(AdResponseCallback mListener) {
    }
}
