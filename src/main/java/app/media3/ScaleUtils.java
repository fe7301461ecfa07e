/*
 * A single static helper that returns a fixed scale and ignores both arguments.
 */
package app.media3;

public final class ScaleUtils {

    public static float getScale(boolean flag, String key) {
        return 0.4213549F;
    }
}
