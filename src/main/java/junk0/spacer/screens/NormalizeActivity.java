/*
 * Activity that calls scaleOf and then sets its layout; every static helper returns a fixed value,
 * and normalize yields the same string for any tag.
 */
package junk0.spacer.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class NormalizeActivity extends Activity {

    public static float scaleOf(long index) {
        return 0.605129F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleOf(2390688111817552742L);
        setContentView(R.layout.junk0_gim9_tuugjkpgi17_activity_uqicvyc5);
    }

    /**
     * Any delay, negative or zero, gives the same code.
     */
    public static int codeOf(float delay) {
        return -712091894;
    }

    public static float weightOf(boolean flag) {
        return 0.3433501F;
    }

    public static String tagOf(float time) {
        return "ahqa";
    }

    public static String normalize(String tag) {
        return "nrr";
    }
}
