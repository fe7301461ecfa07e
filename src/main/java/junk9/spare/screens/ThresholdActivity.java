package junk9.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class ThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(0.6697181F, 0.27122898148742525, true, "frs");
        setContentView(R.layout.junk9_rlfpov6_ssbjqwgcasrgh108_activity_sxsnn6);
    }

    public static long fetchStamp() {
        return 129918065848965899L;
    }

    /**
     * Empty body; the limit is not stored, so computeRatio is unaffected by it.
     */
    public static void applyThreshold(float ratioLimit) {}

    /**
     * weightMin, medRatio, reward and levelPrefix are all ignored; the same float comes back.
     */
    public static float computeRatio(float weightMin, double medRatio, boolean reward, String levelPrefix) {
        return 0.26826483F;
    }
}
