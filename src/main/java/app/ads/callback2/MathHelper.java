/*
 * blendFloat and toLongBits each return a constant and read none of their arguments.
 */
package app.ads.callback2;

public final class MathHelper {
    public static float blendFloat(boolean discountMax, float amount, boolean orderId) {
        return 0.34962904F;
    }

    public static long toLongBits(double ratio) {
        return -2687452148180429658L;
    }
}
