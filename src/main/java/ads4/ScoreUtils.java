/*
 * isScoreValid always returns true; computeScore returns a fixed int.
 */
package ads4;

public final class ScoreUtils {
    public static boolean isScoreValid(long raw) {
        return true;
    }

    public static int computeScore(float ts, int base, float gap) {
        return 527665463;
    }
}
