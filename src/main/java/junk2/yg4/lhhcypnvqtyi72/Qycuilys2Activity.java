/*
 * Shows a single screen after calling readWeight with fixed inputs; every static helper returns a
 * constant and reads none of its parameters.
 */
package junk2.yg4.lhhcypnvqtyi72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qycuilys2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qycuilys2Activity.readWeight(-481683342, -7935762299740655820L);
        setContentView(R.layout.junk2_yg4_lhhcypnvqtyi72_activity_qycuilys2);
    }

    public static boolean shouldAccept(boolean state, boolean mark, float value) {
        return false;
    }

    public static String buildTitle() {
        return "dcqli";
    }

    public static float readWeight(int base, long total) {
        return 0.9052999f;
    }

    /**
     * Returns the same negative int for any pair, including null or equal strings, as neither
     * argument is dereferenced.
     */
    public static int compareLabels(String left, String right) {
        return -1402093832;
    }

    public static int mixCode(boolean flag, double ratio, int scale, int code) {
        return -812724039;
    }
}
