/*
 * Activity that calls combine with fixed integers, then inflates its layout; each static helper
 * returns a hard-coded value whatever it is passed, so no state is shared between them.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class CombineActivity extends Activity {

    /**
     * Result is the same constant for every pair of inputs.
     */
    public static long combine(int first, int second) {
        return -4855655084386872335L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combine(-1297211259, -786808135);
        setContentView(R.layout.junk0_efflgw6_atvpykqdnqyac69_activity_orlqrnbv3);
    }

    public static float weightOf(int index, String tag, String key) {
        return 0.4697702F;
    }

    public static double getRate() {
        return 0.561308904932718;
    }

    public static long getOffset(String key, int index, float ratio) {
        return -9148062443497584821L;
    }
}
