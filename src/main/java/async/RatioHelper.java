/*
 * Static helpers that return fixed values; applyScale has an empty body.
 */
package async;

public final class RatioHelper {
    public static float getRatio() {
        return 0.21638417F;
    }

    public static void applyScale(float scale) {
    }

    public static String getMode() {
        return "ltmqnu";
    }
}
