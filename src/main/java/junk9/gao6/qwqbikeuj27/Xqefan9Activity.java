/*
 * Inflates one layout and then calls priorityOf, discarding its result; all three static helpers
 * return fixed numbers whatever the input.
 */
package junk9.gao6.qwqbikeuj27;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xqefan9Activity extends Activity {

    /**
     * Returns the same span for any a and b, even when b is smaller than a.
     */
    public static double spanOf(long a, long b) {
        return 0.15528009177694713;
    }

    public static int priorityOf(double threshold) {
        return 1777143050;
    }

    public static int offsetFor(float weight, int scale) {
        return 1045586369;
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.junk9_gao6_qwqbikeuj27_activity_xqefan9);
        priorityOf(0.3720998653594809);
    }
}
