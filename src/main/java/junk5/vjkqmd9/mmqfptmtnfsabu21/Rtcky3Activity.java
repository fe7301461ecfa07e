/*
 * Displays one fixed layout on creation; two helpers have empty bodies and the rest return
 * constants, none reading their arguments.
 */
package junk5.vjkqmd9.mmqfptmtnfsabu21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Rtcky3Activity extends Activity {
    public static void applyFlag(boolean state, double ratio) {
    }

    /**
     * Empty body: there is no state to reset.
     */
    public static void reset() {
    }

    public static float getAlpha() {
        return 0.1255951f;
    }

    public static double computeDistance(int handle, int max, double scale) {
        return 0.388884775358484d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vjkqmd9_mmqfptmtnfsabu21_activity_rtcky3);
        // The result is discarded after the layout is set.
        computeDistance(474337337, 1602627723, 0.12460522454073208d);
    }
}
