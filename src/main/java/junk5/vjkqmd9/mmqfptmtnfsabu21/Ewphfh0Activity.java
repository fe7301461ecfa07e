/*
 * Displays one fixed layout on creation; its static helpers ignore every argument, returning
 * constants or, for applyScale, doing nothing.
 */
package junk5.vjkqmd9.mmqfptmtnfsabu21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ewphfh0Activity extends Activity {
    public static boolean isVisible(boolean strict, int flags) {
        return false;
    }

    /**
     * Empty body; no scaling is applied.
     */
    public static void applyScale(int width, float height, double scale) {
    }

    public static long getTimeout() {
        return 713995328342550426L;
    }

    public static int computeHash(long offset, long heap, long capacity, int frame) {
        return 1106518408;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_vjkqmd9_mmqfptmtnfsabu21_activity_ewphfh0);
        // The returned constant is discarded, and the arguments are never read.
        computeHash(5509122334302934888L, 3401342024775657122L, -1197814642708901114L, -560777050);
    }
}
