/*
 * Shows one layout. onCreate calls resetState, which has an empty body, before setContentView, and
 * the other static helpers return constants that do not depend on their arguments.
 */
package junk9.gao6.qwqbikeuj27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wheyn10Activity extends Activity {

    /**
     * Returns true for any reading and reference.
     */
    public static boolean isFast(float reading, double reference) {
        return true;
    }

    public static long startTime() {
        return  6917164475744317019L;
    }

    public static float speedFor(double time, int code) {
        return 0.53997755F;
    }

    public static long durationFor(float rate) {
        return 6474679406544773541L;
    }

    /**
     * Does nothing, so the call in onCreate leaves all state unchanged.
     */
    public static void resetState() {
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        resetState();
        setContentView(R.layout.junk9_gao6_qwqbikeuj27_activity_wheyn10);
    }
}
