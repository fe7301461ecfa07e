/*
 * Shows one screen from its layout after onCreate calls scoreMatch with two fixed id and name
 * pairs and discards the score. All three helpers return literals that do not depend on their
 * inputs.
 */
package junk3.vap9.cctcqrasdsoqyw47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Leirgm13Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreMatch(-6508401097194236452L, "uaokgaln", -1959561541878779559L, "loldlprwfq");
        setContentView(R.layout.junk3_vap9_cctcqrasdsoqyw47_activity_leirgm13);
    }

    public static float readThreshold() {
        return 0.8596371F;
    }

    /**
     * Every mask maps to the same long.
     */
    public static long expandMask(long mask) {
        return 7566916257228231736L;
    }

    /**
     * The ids and names are never compared, so identical pairs and unrelated pairs get the same
     * score.
     */
    public static double scoreMatch(long id, String name, long otherId, String otherName) {
        return 0.29514923443590624;
    }


}
