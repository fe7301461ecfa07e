/*
 * Two static helpers that ignore their arguments and change no state.
 */
package process.cleaner;

public final class CleanerHelper {
    public static void applyFlags(boolean first, boolean second) {
    }

    public static float scaleFactor(String tag, double weight) {
        return 0.12727326F;
    }
}
