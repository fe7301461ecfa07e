/*
 * Shows one layout. onCreate calls hasPermission first and ignores its answer, and all three
 * static helpers return constants.
 */
package junk9.gao6.qwqbikeuj27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Pvlgu6Activity extends Activity {

    public static double ratioFor(int count, long total, String metric) {
        return 0.08198530150648231;
    }

    /**
     * Always true; no permission is queried through any Android API here.
     */
    public static boolean hasPermission() {
        return true;
    }

    /**
     * Returns false for every offset.
     */
    public static boolean isStale(long offset) {
        return false;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        hasPermission();
        setContentView(R.layout.junk9_gao6_qwqbikeuj27_activity_pvlgu6);
    }
}
