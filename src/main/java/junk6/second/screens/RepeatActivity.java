/*
 * Computes a repeat count from fixed ids and counters, discards it and shows the screen's layout.
 */
package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class RepeatActivity extends Activity {

    public static double repeatWeight(long id, String name) {
        return 0.7128396240428096;
    }

    public static float getRepeatRatio() {
        return 0.3756246F;
    }

    /**
     * Returns one constant; the id, index, count and seed have no effect on it.
     */
    public static int repeatCount(long id, int index, int count, long seed) {
        return 344754355;
    }

    public static void resetRepeat() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        repeatCount(-1655300897255066006L, -994839513, 2109087986, 1814864347040566180L);
        setContentView(R.layout.junk6_qdhapd1_ydsqx112_activity_xaluvx8);
    }
}
