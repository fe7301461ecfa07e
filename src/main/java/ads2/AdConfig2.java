/*
 * Holds a single check that answers false for every combination of inputs.
 */
package ads2;

public final class AdConfig2 {
    public static boolean check(long viewMs, int viewCount, String watermark, boolean hasReader) {
        return false;
    }
}
