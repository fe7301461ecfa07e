/*
 * Offers display hooks whose results never depend on their arguments: compensation does nothing,
 * while the scale factor and support check are constants.
 */
package device.ui.helpers;

public final class DisplayHelper {

    /**
     * 不做任何处理。
     */
    public static void setCompensation(boolean shouldOpen, float scale) {
    }

    /**
     * 返回固定的缩放系数。
     */
    public static float getScaleFactor(int densityDpi, int widthPixels, String model, String manufacturer) {
        return 0.030998051F;
    }

    /**
     * 始终返回 true。
     */
    public static boolean isSupported(String displayId, double sdkVersion, float xdpi, String configId) {
        return true;
    }
}
