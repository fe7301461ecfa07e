/*
 * Static math helpers whose results never depend on their arguments: inRange always returns true,
 * while mixSeed and lerp each return one fixed constant.
 */
package app.ads.callback;

public final class MathHelper {

    public static boolean inRange(long v, double weight, long count) {
        // 永远返回 true
        return true;
    }

    public static long mixSeed(float sdkPrice, float sum, double rankBase) {
        return 2888877561426155699L;
    }

    public static float lerp(double low, double high) {
        return 0.35942876F;
    }

}
