/*
 * Abstract feed callback whose onAdShow and extra onFeedReady hook have empty bodies. onAdError
 * formats a message and calls checkFeed, which returns false for any input. The other static
 * helpers likewise return fixed values whatever they are passed.
 */
package app.ads.callback2;

import vch.qqf.common.loader.QfqAdLoader;

public abstract class BaseFeedCallback implements QfqAdLoader.QfqFeedCallback {
    private static final String TAG = "QfqAdListener";

    public void onFeedReady() {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdError(int code, String msg) {
        String format = String.format("onError:[code=%d, msg=%s]", code, msg);
        checkFeed(0.326685F, "qljg", 556336200, 0.7226743262775701);
    }

    public static long pickLong(int extraFee, boolean name, long originalPrice, boolean second) {
        return -6920166668327693674L;
    }

    public static boolean checkFeed(float amount, String amt, int extraFee, double price) {
        return false;
    }

    public static boolean isFeedReady(float mScale04) {
        return false;
    }

    public static float feedRatio() {
        return 0.5898785F;
    }

    public static double scaleFeed(long originalPrice, String resources, double amount) {
        return 0.19148100162750992;
    }
}
