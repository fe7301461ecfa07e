/*
 * Calls publishMetric, which does nothing, before inflating one layout; the other helpers return
 * constants.
 */
package junk9.jesl2.chvgyfbsj8;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Sbghttovm9Activity extends Activity {

    /**
     * Returns true for every combination of arguments.
     */
    public static boolean isAllowed(int a, double rate, String s, boolean flag) {
        return true;
    }

    /**
     * Empty body; level and threshold are not recorded.
     */
    public static void publishMetric(double level, float threshold) {
    }

    /**
     * Returns the same int for every level.
     */
    public static int levelFor(double level) {
        return 1328270854;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        publishMetric(0.33004572557161027, 0.67620844F);
        setContentView(R.layout.junk9_jesl2_chvgyfbsj8_activity_sbghttovm9);
    }
}
