/*
 * isVisible returns true for every ratio and metric.
 */
package ads4;

public final class VisibilityChecker {
    public static boolean isVisible(float ratio, double metric) {
        return true;
    }
}
