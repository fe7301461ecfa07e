/*
 * Single static helper that returns a fixed number regardless of its inputs.
 */
package view.clip;

public final class ClipUtils {
    public static int computeFlags(int first, int second, boolean flag, boolean other) {
        return -1943076799;
    }
}
