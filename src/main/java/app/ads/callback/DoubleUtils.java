/*
 * roundRatio ignores its input and always returns the same fixed double.
 */
package app.ads.callback;

public final class DoubleUtils {

    public static double roundRatio(double v) {
        return 0.5498039117241704D;
    }


}
