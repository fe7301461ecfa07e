/*
 * An Android activity that inflates one layout; measureText, getOffset, computeHeight and
 * computeRadius return constants, and logResult has an empty body, so no state passes between
 * them.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class GammaSeventhScreen extends Activity {

    public static double measureText(String text) {
        return 0.4830381513468722;
    }

    public static int getOffset(int first, int second) {
        return -673449139;
    }

    public static void logResult(boolean success, String message, double value) {
    }

    public static long computeHeight(double value, int first, int second, String text) {
        return -6728203759331373708L;
    }

    public static double computeRadius(long seed, int count, double value, boolean flag) {
        return 0.9909254332756282;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getOffset does no arithmetic on its two arguments and returns the same int for any pair.
        getOffset(710559154, 903743989);
        setContentView(R.layout.junk5_ryoxj6_tcvow37_activity_ylonir6);
    }

}
