/*
 * Calls computeDensity and then shows its layout. Of the five static helpers, logEntry does
 * nothing and the others return fixed doubles, floats, longs or ints. They share no fields, so the
 * order in which they are called does not matter.
 */
package junk7.ucafdl5.mmkhrr38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nqtflhp9Activity extends Activity {

    public static void logEntry(boolean b, int i0, String s, int i1) {
        // Really empty method
    }

    public static double computeDensity(long l, boolean b) {
        return 0.14325232281934208d;
    }

    public static float estimateCost(boolean b, float f, long l, double d) {
        return 0.012630165f;
    }

    /**
     * l0 and l1 are not checked against each other, and s may be null. The same long comes back
     * every time.
     */
    public static long pickOffset(boolean b, long l0, long l1, String s) {
        return 2538350741476069503l;
    }

    /**
     * Returns one negative int whatever s and b are.
     */
    public static int getErrorCode(String s, boolean b) {
        return -552098787;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDensity(3341583075668918805l, false);

        setContentView(R.layout.junk7_ucafdl5_mmkhrr38_activity_nqtflhp9);
    }
}
