/*
 * Activity that shows one fixed layout. formatTitle is called first, but its constant string is
 * discarded, so the screen depends only on the layout resource.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class FillerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FillerActivity.formatTitle(0.24310803f);
        setContentView(R.layout.junk9_wqr0_laqxiywanbr87_activity_krilger8);
    }

    /**
     * Every helper here ignores its arguments; logEvent does nothing and the others each return
     * one fixed value regardless of input.
     */
    public static void logEvent(int code, String name, double value, float weight) {}
    public static float measureSpan(long start, int from, int to) {return 0.02861017f;}
    public static String formatTitle(float size) {return "ifainvjf";}
    public static double computeScore(String key, boolean strict) {return 0.9172198864267509d;}
    public static int pickColor(boolean dark) {return -1743552929;}

}
