/*
 * Reports one flag that is always false, whatever the caller.
 */
package app.reward;

public final class FeatureFlags {
    public static boolean isEnabled() {
        return false;
    }
}
