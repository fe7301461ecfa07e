/*
 * Shows one layout after calling readRatio, whose constant value is not kept; mixLevel also
 * returns a constant and prepareData is empty.
 */
package junk9.jesl2.chvgyfbsj8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dihtdt5Activity extends Activity {

    /**
     * Returns a fixed float regardless of a, b, seed and n.
     */
    public static float mixLevel(float a, boolean b, float seed, long n) {
        return 0.08997136F;
    }

    public static void prepareData() {
    }

    public static double readRatio() {
        return 0.2752203867939762;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readRatio();
        setContentView(R.layout.junk9_jesl2_chvgyfbsj8_activity_dihtdt5);
    }
}
