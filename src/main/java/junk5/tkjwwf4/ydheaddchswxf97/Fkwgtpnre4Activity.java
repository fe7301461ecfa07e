/*
 * Sets its layout first and then calls applyOffset, and its helpers are either empty or return
 * constants whatever the input.
 */
package junk5.tkjwwf4.ydheaddchswxf97;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Fkwgtpnre4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_tkjwwf4_ydheaddchswxf97_activity_fkwgtpnre4);
        // This call comes after setContentView, yet applyOffset is empty, so no view is shifted.
        applyOffset(0.50554127F, -2083635262);
    }

    /**
     * The body is empty, so nothing is flushed and reset has no effect.
     */
    public static void flushQueue(long lag, boolean reset, int depth) {

    }

    public static void applyOffset(float drift, int snapshots) {

    }

    /**
     * Any label, null included, gets the same score.
     */
    public static double scoreText(String label) {
        return 0.6981375454233804;
    }

    /**
     * base and delta are not added, so no overflow can arise, and the result is one fixed long.
     */
    public static long mergeStamps(long base, long delta) {
        return -7865559128708586772L;
    }

    public static long deriveStamp(double value, float gain) {
        return 4269928355721095440L;
    }
}
