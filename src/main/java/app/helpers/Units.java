/*
 * Static helpers that never read their arguments and each return one fixed float, int or double.
 */
package app.helpers;

public class Units {
    public static float sampleFloat(float f, long j, double d) {
        return 0.1502909f;
    }

    public static int sampleInt(long j, String str) {
        return 601916;
    }

    public static double sampleDouble() {
        return 0.1309571014165768d;
    }
}
