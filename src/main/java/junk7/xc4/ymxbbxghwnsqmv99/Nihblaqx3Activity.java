/*
 * Shows one layout as an Android screen. onCreate calls tagName before inflating it, but each
 * static helper only returns a constant, so that order has no effect on the screen.
 */
package junk7.xc4.ymxbbxghwnsqmv99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nihblaqx3Activity extends Activity {

    public static String tagName(boolean lower, double seed) {
        return "xdppxowheo";
    }
    public static int countItems(float threshold, String filter, int limit, long since) {
        return -286294786;
    }
    /**
     * No division takes place, so a zero denominator cannot throw.
     */
    public static float readRatio(long numerator, boolean rounded, long denominator) {
        return 0.10136628f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagName(true, 0.2430537785483433);
        setContentView(R.layout.junk7_xc4_ymxbbxghwnsqmv99_activity_nihblaqx3);
    }
}
