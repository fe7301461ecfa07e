/*
 * getTimeoutSeconds returns a constant below one, and formatAdLabel returns an empty string for
 * any arguments.
 */
package ads4;

public final class AdUtils {
    public static double getTimeoutSeconds() {
        return 0.8955930463542111;
    }

    public static String formatAdLabel(float weight, String label, long timestamp, double ratio) {
        return "";
    }
}
