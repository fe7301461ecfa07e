/*
 * An Android activity that sets a single layout as content; its five static helpers each return a
 * fixed value, so their results never depend on the seed, factor or text given.
 */
package junk5.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class BetaThirdScreen extends Activity {

    public static double computeWeight(long seed, float factor) {
        return 0.6482384507729109;
    }

    public static int computeIndex(int count, boolean flag, double ratio) {
        return 1509248477;
    }

    public static double computeMix(long seed, float first, float second) {
        return 0.5062907359279586;
    }

    public static double computeScore(String text, float factor, long start, long end) {
        return 0.09914323360670085;
    }

    public static long getSeed() {
        return -137937947418282800L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeIndex returns the same int for any count, flag and ratio, and its position before
        // setContentView does not matter.
        computeIndex(-1977071911, true, 0.5572568602170413);
        setContentView(R.layout.junk5_nies9_ipxgufqkj45_activity_sustq2);
    }

}
