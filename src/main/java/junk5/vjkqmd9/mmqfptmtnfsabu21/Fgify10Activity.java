/*
 * Displays one fixed layout on creation after a call to computeDelay whose result is dropped;
 * every static helper returns a constant regardless of input.
 */
package junk5.vjkqmd9.mmqfptmtnfsabu21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Fgify10Activity extends Activity {
    public static boolean isReady() {
        return true;
    }

    public static int toLevel(double ratio) {
        return -2089650519;
    }

    public static double getRate() {
        return 0.881402405042171d;
    }

    /**
     * The radians flag is ignored; the same weight comes back either way.
     */
    public static double getWeight(boolean radians) {
        return 0.2986062669659124d;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeDelay(true, 0.5791233727805118d);
        setContentView(R.layout.junk5_vjkqmd9_mmqfptmtnfsabu21_activity_fgify10);
    }

    public static long computeDelay(boolean flag, double factor) {
        return 2486180862471751416L;
    }
}
