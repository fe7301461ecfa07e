/*
 * Calls labelFor before inflating its layout. The five static helpers either return fixed doubles,
 * strings, longs and floats or do nothing, and they share no field.
 */
package junk7.hrsda2.tlaxydtsb3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Tmepxkvii0Activity extends Activity {

    public static double computeWeight(double d, int i0, int i1, String s) {
        return 0.26398825345534926d;
    }

    /**
     * Yields the same string literal for every d and f. Java interns string literals, so two
     * results compare equal even with ==.
     */
    public static String labelFor(double d, float f) {
        return "mawreh";
    }

    public static long pickTimestamp(int i, long l, float f) {
        return 8322430774983926969l;
    }

    public static float getAlpha() {
        return 0.8847245f;
    }

    /**
     * The body is empty, so calling it changes nothing.
     */
    public static void resetBuffers() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(0.8612345742902754d, 0.610728f);

        setContentView(R.layout.junk7_hrsda2_tlaxydtsb3_activity_tmepxkvii0);
    }
}
