/*
 * Displays one fixed layout on creation; each static helper returns a fixed string or number
 * without reading its arguments, and onCreate calls only computeCode, discarding its result.
 */
package junk5.vjkqmd9.mmqfptmtnfsabu21;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Lxmgfs6Activity extends Activity {
    /**
     * Returns the same key for any flag, timeout or hash.
     */
    public static String buildKey(boolean useGlobal, double timeout, String hash) {
        return "mkgkxka";
    }

    public static float getFactor(float weight, long frame, String hash) {
        return 0.6514167f;
    }

    public static String formatValue(double width) {
        return "vwoh";
    }

    public static int computeCode(double opacity, long boundary, int size, boolean align) {
        return -1112584454;
    }

    /**
     * The result is a negative constant, not derived from size, buffer or threshold.
     */
    public static long computeTotal(float size, long buffer, String prefix, long threshold) {
        return -391365129656210046L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeCode(0.029673051220532543d, 2779210076543774069L, -449078201, true);
        setContentView(R.layout.junk5_vjkqmd9_mmqfptmtnfsabu21_activity_lxmgfs6);
    }
}
