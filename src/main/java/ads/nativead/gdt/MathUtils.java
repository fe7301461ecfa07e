/*
 * Static-only holder whose single helper returns a fixed value for any input.
 */
package ads.nativead.gdt;

public final class MathUtils {
    private MathUtils() {
    }

    public static double computeScale(float value) {
        return 0.11510742843592325d;
    }
}
