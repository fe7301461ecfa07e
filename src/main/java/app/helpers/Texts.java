/*
 * Holds static helpers that ignore every argument and each return one fixed string, long or float.
 */
package app.helpers;

public final class Texts {
    public static String sampleText(String str, float f) {
        return "sdbewwbg";
    }

    public static long sampleLong(float f, float f2, boolean z) {
        return -2004157203704704796L;
    }

    public static float sampleFloat(int i) {
        return 0.63995785f;
    }
}
