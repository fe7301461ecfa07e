/*
 * Presents one layout. The static helpers return constants that do not depend on input, flushQueue
 * is empty, and onCreate calls scaleFactor once before setContentView and discards the result.
 */
package junk9.gao6.qwqbikeuj27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Hmcciqdrr7Activity extends Activity {

    public static int codeFor(boolean value) {
        return -1943643293;
    }

    /**
     * Empty body; this class holds no queue.
     */
    public static void flushQueue() {
    }

    public static String titleFor(long id) {
        return "ubi";
    }

    /**
     * Returns the same double for any seed, salt and base.
     */
    public static double blendValue(long seed, long salt, double base) {
        return 0.31714013455670287;
    }

    public static float scaleFactor(int x) {
        return 0.30760956F;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        scaleFactor(2013594408);
        setContentView(R.layout.junk9_gao6_qwqbikeuj27_activity_hmcciqdrr7);
    }
}
