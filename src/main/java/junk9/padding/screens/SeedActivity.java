package junk9.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_qhymx9_lvjbsrng86_activity_uemivp2);
    }

    public static void warmUp() {}

    /**
     * prevDelay is not read, so the result does not vary with it.
     */
    public static float normalize(double prevDelay) {
        return 0.28650182F;
    }

    public static double projectValue(long offset, double mediumRatio) {
        return 0.06129589255565615;
    }

    public static double baseline() {
        return 0.17563860263589826;
    }

    /**
     * The long is not derived from photoDur: every input yields the same value.
     */
    public static long hashSeed(int photoDur) {
        return 3266014211509045530L;
    }
}
