package junk9.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreLabel("cafonirc", 0.80075413F, "daxp");
        setContentView(R.layout.junk9_rlfpov6_ssbjqwgcasrgh108_activity_ypaxv5);
    }

    public static double ratioFor(String prefix, int videoDur, double adDur) {
        return 0.46471048992659014;
    }

    /**
     * ratioLimit is not applied; the same float is returned for any limit, prefix or adUnit, null
     * included.
     */
    public static float scoreLabel(String prefix, float ratioLimit, String adUnit) {
        return 0.7899423F;
    }

    /**
     * Returns the same int for any offset and either double.
     */
    public static int pickIndex(int offset, double delayFactor, double prevWeight) {
        return -763072540;
    }

    /**
     * The limit does not depend on offset, adUnit or adDur.
     */
    public static int chooseLimit(int offset, boolean adUnit, double adDur) {
        return 683719948;
    }

    public static double fallbackWeight() {
        return 0.3576569036436158;
    }
}
