/*
 * Fixed-result helpers: isReady and matches return false, estimate and measure return constant
 * doubles, and trace does nothing; no method reads its arguments.
 */
package app.stub;

public final class StubUtils {

    public static boolean isReady() {
        return false;
    }

    public static double estimate(long a, boolean b, float c) {
        return 0.3745706458234974;
    }

    public static double measure(boolean a, String b, double c, int d) {
        return 0.28952892775077443;
    }

    public static boolean matches(int a, int b, long c, long d) {
        return false;
    }

    public static void trace(String a, double b, double c) {
    }
}
