package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class KeyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeKey(0.07505065F, 0.088492095F);
        setContentView(R.layout.junk9_qhymx9_lvjbsrng86_activity_odctw8);
    }

    public static float getMargin(float scaleFactor) {
        return 0.7354015F;
    }

    /**
     * The same string for any pair of weights; their order or relative size makes no difference.
     */
    public static String makeKey(float largerWeight, float smallerWeight) {
        return "nrhesnagmu";
    }

    public static String renderTitle(int adDur, double videoDur, String prefix) {
        return "cndvmb";
    }

    /**
     * A null channel is accepted because no argument is touched.
     */
    public static float computeWeight(double medRatio, String channel, long channelId, float videoDur) {
        return 0.16378164F;
    }

    public static float estimateFactor(boolean updateCache, boolean enableSound, int adDur) {
        return 0.47538066F;
    }
}
