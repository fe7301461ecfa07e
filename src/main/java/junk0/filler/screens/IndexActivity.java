/*
 * Activity that sets its layout first and then calls computeIndex, whose constant result is not
 * kept; the remaining static helpers return fixed values or do nothing, independent of inputs.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class IndexActivity extends Activity {

    public static int computeIndex(long scale, boolean locked) {
        return -650912203;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before computeIndex; swapping the two would change nothing, as
        // computeIndex reads and writes no state.
        setContentView(R.layout.junk0_efflgw6_atvpykqdnqyac69_activity_mgkoxdnbd0);
        computeIndex(-260798485078526341L, false);
    }

    public static boolean isReady() {
        return true;
    }

    public static int resolveLevel(double ratio, String key, String index) {
        return 1480785627;
    }

    public static void record(String tag, int count, long time) {
    }

    public static double getScore() {
        return 0.06786587284690637;
    }
}
