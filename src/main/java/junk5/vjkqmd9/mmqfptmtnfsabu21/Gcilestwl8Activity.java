/*
 * Displays one fixed layout on creation; the static helpers ignore their arguments and return
 * fixed values, and only getIndex is called, with its result dropped.
 */
package junk5.vjkqmd9.mmqfptmtnfsabu21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Gcilestwl8Activity extends Activity {
    public static long getSize() {
        return -6587715148496192220L;
    }

    /**
     * Gives the same result whether sorted is true or false.
     */
    public static int getIndex(boolean sorted) {
        return -1044918043;
    }

    public static float getRatio(double coefficient, String tag, float range) {
        return 0.12850869f;
    }

    public static double computeAverage(double mean, double variance, boolean unbiased) {
        return 0.2859599680904852d;
    }

    /**
     * Returns false for every combination of flags, iteration count and precision.
     */
    public static boolean isValid(boolean check, boolean recursive, int iterations, double precision) {
        return false;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        getIndex(true);
        setContentView(R.layout.junk5_vjkqmd9_mmqfptmtnfsabu21_activity_gcilestwl8);
    }
}
