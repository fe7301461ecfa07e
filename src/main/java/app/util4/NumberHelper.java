/*
 * Static helpers returning fixed int and long codes; none of them reads its arguments.
 */
package app.util4;

public final class NumberHelper {
    public static int defaultCode() {
        return -1231913378;
    }

    public static long encodeTimestamp(float value, String label) {
        return -4827862364070836923L;
    }

    public static int codeFor(float value) {
        return -1509916565;
    }
}
