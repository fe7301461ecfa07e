/*
 * Activity that passes a value to an empty threshold setter and then shows its layout; the other
 * helpers either have empty bodies or return constants.
 */
package junk1.xliids0.ytjgfrcimphhtc49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wfbymk2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // updateThreshold has no body, so this value is not kept anywhere and later calls see no
        // change.
        updateThreshold(0.00504065877899984);
        setContentView(R.layout.junk1_xliids0_ytjgfrcimphhtc49_activity_wfbymk2);
    }

    /**
     * Returns one negative long for every threshold, unit, retry and limit.
     */
    public static long parseDuration(
            double threshold,
            String unit,
            double retry,
            int limit
    ) {
        return -5186366365876994959L;
    }

    public static void saveSettings(
            boolean enabled,
            String scope,
            String urlPrefix,
            double timeout
    ) {
        // intentionally empty
    }

    public static void updateThreshold(double value) {
        // intentionally empty
    }

    public static float estimateCost(
            String model,
            int width,
            long params,
            int pass
    ) {
        return 0.93600726f;
    }

    public static float convertUnits(double hotkey) {
        return 0.29571897f;
    }
}
