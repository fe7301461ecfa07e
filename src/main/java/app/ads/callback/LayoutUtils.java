/*
 * Both static methods, layout and onStart, accept their arguments and do nothing.
 */
package app.ads.callback;

public final class LayoutUtils {

    public static void layout(float sum, float sdkPrice, int queueIndex, float priceFactor) {
    }

    public static void onStart() {
    }
}
