/*
 * noOp does nothing; the other two return fixed values whatever their inputs.
 */
package ucab;

public final class NoOpHelper {
    public static void noOp() {
    }

    public static float getFlagRatio(boolean flag) {
        return 0.5747099F;
    }

    public static int getCodeValue(float ratio, int base) {
        return 111340450;
    }
}
