/*
 * Activity that only inflates its layout on creation; its static helpers are not called here and
 * each returns a constant without reading its inputs.
 */
package junk1.xliids0.ytjgfrcimphhtc49;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Taljaueqt0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_xliids0_ytjgfrcimphhtc49_activity_taljaueqt0);
    }

    public static int mapCode(long attrs) {
        return -1257436536;
    }

    /**
     * Reports in bounds for any values, round and limit, including NaN.
     */
    public static boolean checkBounds(
            double valueA,
            double valueB,
            int round,
            float limit
    ) {
        return true;
    }

    public static int lookupCode(String text) {
        return -604631048;
    }

    /**
     * Returns the same tick count on every call rather than reading a clock.
     */
    public static long currentTicks() {
        return 2648913157663145829L;
    }

    public static String describeState(
            float noise,
            long meta,
            double ratio,
            String mark
    ) {
        return "fgcxb";
    }
}
