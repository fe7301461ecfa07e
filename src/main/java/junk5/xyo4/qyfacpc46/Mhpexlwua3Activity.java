/*
 * Displays one fixed layout on creation; recordSample does nothing and the other static helpers
 * return constants, ignoring their arguments.
 */
package junk5.xyo4.qyfacpc46;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Mhpexlwua3Activity extends Activity {
    public static void recordSample(double ratio, long offset, String data, int count) {
    }

    public static int pickIndex(int depth, int capacity, boolean avoidLast) {
        return 1173911324;
    }

    public static long getStamp(boolean useCache, String key, long defaultValue) {
        return 8456573467512309455L;
    }

    /**
     * Reports false for every input, so no comparison with expected is made.
     */
    public static boolean isMatch(String expected, long latency, double attempt, double limit) {
        return false;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        // Its false result is discarded before the layout is set.
        isMatch("pltfmpp", -5665791031453027434L, 0.3425996836713675d, 1.9123363667739035E-4d);
        setContentView(R.layout.junk5_xyo4_qyfacpc46_activity_mhpexlwua3);
    }
}
