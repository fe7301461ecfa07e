/*
 * Activity that calls weightFor with fixed inputs before setting its layout; weightFor, bucketOf
 * and rateFor return constants, and isActive always reports false.
 */
package junk0.spacer.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class TagWeightActivity extends Activity {

    public static float weightFor(int seed, String tag, boolean enabled) {
        return 0.3271919F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(1708206917, "rwlx", false);
        setContentView(R.layout.junk0_gim9_tuugjkpgi17_activity_mdbutbd4);
    }

    public static boolean isActive() {
        return false;
    }

    /**
     * Every weight lands in the same bucket, including negative values or NaN.
     */
    public static int bucketOf(double weight) {
        return -1179420665;
    }

    public static float rateFor(double time, boolean pending, boolean flag) {
        return 0.40935457F;
    }
}
