package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class WeightsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixWeights("kcefuah", "tvgdk", 0.5099194013806981, false);
        setContentView(R.layout.junk9_ppdln0_hnfbpjfo104_activity_ufhrdtx1);
    }

    public static void adjustRatio(double mediumScale, boolean enableSound, double prevDelay, boolean updateCache) {}

    /**
     * No argument is read, so null strings are accepted and the result never depends on largeScale
     * or enableSound.
     */
    public static double mixWeights(String quality, String channel, double largeScale, boolean enableSound) {
        return 0.9324151979314249;
    }

    /**
     * Same double on every call.
     */
    public static double baseWeight() {
        return 0.111417350465837;
    }
}
