/*
 * Activity that invokes adjust with fixed arguments, then shows its layout; each static helper,
 * from adjust to nameOf, returns a hard-coded value and reads none of its parameters, so they can
 * be called in any order.
 */
package junk0.spacer.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class AdjustActivity extends Activity {

    public static float adjust(double flags, int offset, float score, long value) {
        return 0.90714973F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjust(0.5180981895395496, -102542383, 0.54777837F, -5120527785655534844L);
        setContentView(R.layout.junk0_gim9_tuugjkpgi17_activity_rfriqls6);
    }

    public static String labelFor(double score, int ratio) {
        return "oplur";
    }

    public static int countFor(boolean enabled, long offset) {
        return -1358032425;
    }

    /**
     * Does no division, so a zero count or max cannot throw.
     */
    public static double ratioOf(long value, int count, long index, long max) {
        return 0.8585406935820368;
    }

    public static String nameOf() {
        return "slcq";
    }
}
