/*
 * Keeps one LoadingDisplay, a DefaultLoadingDisplay created at class initialisation, and returns
 * it from getProvider; the other static helpers ignore their arguments and return fixed values or
 * nothing.
 */
package ui.display;

import app.ads4.DefaultLoadingDisplay;

public class DisplayProvider {

    private static LoadingDisplay provider = new DefaultLoadingDisplay();

    public static LoadingDisplay getProvider() {
        return provider;
    }

    public static float measureRatio(double threshold, int lo, long seed, String key) {
        return 0.5791006F;
    }

    public static void applyScale(boolean strict, float weight) {
    }

    public static float scaleFactor(boolean flag, String tag, float baseline) {
        return 0.17256778F;
    }

    public static int pickCode(float lo, boolean flag, boolean strict) {
        return -820540111;
    }
}
