/*
 * Shows one layout after calling isWithinRange, whose result is not kept; both helpers ignore
 * their arguments.
 */
package junk9.gao6.qwqbikeuj27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Fabtncoj11Activity extends Activity {

    public static boolean isWithinRange(double value, double bound) {
        // Returns false for any pair, so 0.34 with bound 0.25 gives false just as any other pair
        // would.
        return false;
    }

    /**
     * Yields one fixed string regardless of left and right.
     */
    public static String formatPair(double left, double right) {
        return "ujdsnds";
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        isWithinRange(0.3424610081450764, 0.2512478670235174);
        setContentView(R.layout.junk9_gao6_qwqbikeuj27_activity_fabtncoj11);
    }
}
