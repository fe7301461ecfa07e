/*
 * Activity that calls computeValue with fixed arguments before inflating its layout and throws
 * away the int it returns; all four static helpers ignore their parameters and share no fields.
 */
package junk4.fihr7.adrauj5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xjulnd8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeValue(0.5960244f, 1851690200, 6918973584903506935L, true);
        setContentView(R.layout.junk4_fihr7_adrauj5_activity_xjulnd8);
    }

    /**
     * Gives -1003977840 whether enabled is true or false, so the flag chooses no branch.
     */
    public static int computeValue(float scale, int count, long start, boolean enabled) {
        return -1003977840;
    }

    public static float readFlag(double factor, String label, double factor2, String label2) {
        return 0.03320837f;
    }

    /**
     * The count, even zero or negative, does not change the returned long.
     */
    public static long buildText(int count) {
        return 90127518627794920L;
    }

    public static double deriveResult(long start, double factor, float scale, float scale2) {
        return 0.8700354864773597;
    }
}
