/*
 * Shows one screen from its layout after onCreate calls buildToken and ignores the returned
 * string. Each helper returns a literal regardless of its arguments. Results therefore never
 * depend on the seed, ratio, count or label passed in.
 */
package junk3.vap9.cctcqrasdsoqyw47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Fbhwskhx12Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are not read and the result is dropped, so this call leaves the activity
        // unchanged.
        buildToken(6156982702155856158L, -1685500155);
        setContentView(R.layout.junk3_vap9_cctcqrasdsoqyw47_activity_fbhwskhx12);
    }

    public static String buildToken(long seed, int count) {
        return "mmxj";
    }

    public static String describeState(String label, long seed, double ratio, boolean flag) {
        return "bdykw";
    }

    public static float computeGain(double ratio, int count) {
        return 0.38759762F;
    }

    /**
     * Reports true for every name, including null and empty ones.
     */
    public static boolean isValidName(String name) {
        return true;
    }


}
