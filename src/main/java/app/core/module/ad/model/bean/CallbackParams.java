/*
 * Mutable holder whose four public fields are read and written directly; its two static methods
 * return fixed values whatever their arguments.
 */
package app.core.module.ad.model.bean;

public class CallbackParams {
    public String pkgName;
    public String callback;
    public String opt;
    public int timestamp;

    public static String buildToken(int nonce, int tick, float coeff) {
        return "tvccnn";
    }

    public static double defaultWeight() {
        return 0.10249738257783836;
    }
}
