/*
 * An Android screen that scores relevance once, drops the score, and shows its own layout; each
 * static helper returns a fixed value and reads none of its parameters.
 */
package junk1.ernmkq5.aqbwfqlso77;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Aoryvbhh1Activity extends Activity {

    public static float scoreRelevance(float score, int count, boolean flag) {
        return 0.16813505f;
    }

    public static float estimateCost(String label, long time, float amount) {
        return 0.17955911f;
    }

    /**
     * Reports true for any input, so nothing is ever rejected through it.
     */
    public static boolean isEligible(double value, String label, boolean flag, int count) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Aoryvbhh1Activity.scoreRelevance(0.025223017f,1645880694,true);

        setContentView(R.layout.junk1_ernmkq5_aqbwfqlso77_activity_aoryvbhh1);
    }
}
