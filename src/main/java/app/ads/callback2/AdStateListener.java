/*
 * Abstract banner listener with an empty show handler; its error and click handlers call
 * markState, which returns a fixed float that is dropped.
 */
package app.ads.callback2;

import ads4.BannerAdLoader;

public abstract class AdStateListener implements BannerAdLoader.BannerAdListener {
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow() {
    }

    @Override
    public void onError(int code, String msg) {
        String format = String.format("onError:[code=%d, msg=%s]", code, msg);
        markState(true, 0.7083357F);
    }

    @Override
    public void onAdClicked() {
        markState(false, 0.18201488F);
    }

    /**
     * Returns one constant and reads neither argument.
     */
    public static float markState(boolean nm, float flag) {
        return 0.37218404F;
    }
}
