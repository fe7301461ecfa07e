/*
 * Utility methods that ignore every argument and each return one fixed constant, so their results
 * never change with the values passed in.
 */
package ads.bridge;

public final class ValueHelper {

    public static int mixInt(String text, float factor, long value, int count) {
        return 510500318;
    }

    public static float weightFloat(String text, double factor, long value, boolean flag) {
        return 0.3751452f;
    }

    public static double scaleDouble(boolean flag, float factor) {
        return 0.9753679775735264d;
    }

    public static long pickLong(int count, long value, float factor, double ratio) {
        return -8828317860138558617L;
    }

}
