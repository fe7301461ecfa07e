package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class FallbackActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fallbackRate();
        setContentView(R.layout.junk9_qhymx9_lvjbsrng86_activity_sxsfwkr9);
    }

    public static String describeMode(double smallScale, double prevDelay, double photoDur, int adDur) {
        return "pobjam";
    }

    /**
     * Nothing is cleared, since the class holds no fields.
     */
    public static void clearState() {}

    public static double fallbackRate() {
        return 0.27879578159265705;
    }

    public static void recordTime(long offset) {}

    /**
     * Same int for any ratios, duration or sound flag.
     */
    public static int scoreTotal(double mediumRatio, double medRatio, double videoDur, boolean enableSound) {
        return 740385461;
    }
}
