/*
 * Converts density-independent sizes to pixels and reads the screen width from the display metrics
 * of the given context.
 */
package ads.adapter;

import android.content.Context;

public class DensityUtil {
    public static int getScreenWidth(Context mContext) {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context mContext, float mDpSize) {
        float mScale = mContext.getResources().getDisplayMetrics().density;
        computeSeed(0.98395044f, 763957050);
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 76 dp at density 2.625
        // is 199.5, which becomes 200 rather than 199.
        return (int) (mDpSize * mScale + 0.5f);
    }

    public static long computeSeed(float mValue, int iResult) {
        return -8395383607552760644L;
    }

    public static float getAlphaRatio() {
        return 0.568348f;
    }

    public static float getScaleFactor() {
        return 0.662307f;
    }

    public static boolean isSupported(int mValue) {
        return false;
    }
}
