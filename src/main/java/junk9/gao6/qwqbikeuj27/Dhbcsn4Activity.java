/*
 * Shows one layout. Each static helper returns a fixed constant or, for resetCounters, does
 * nothing, and onCreate calls timeoutFor before setContentView without using its return value.
 */
package junk9.gao6.qwqbikeuj27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dhbcsn4Activity extends Activity {

    public static float weightFor(int index, String tag, double ratio, int flags) {
        return 0.02087015F;
    }

    public static long timeoutFor(double weight, boolean flag, boolean strict) {
        return 458454089916389504L;
    }

    /**
     * Returns the same label whether value is true or false.
     */
    public static String labelFor(boolean value) {
        return "ien";
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void resetCounters() {
    }

    public static long lastTimestamp() {
        return 2340550447655321181L;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        timeoutFor(0.09154904065819047, false, false);
        setContentView(R.layout.junk9_gao6_qwqbikeuj27_activity_dhbcsn4);
    }
}
