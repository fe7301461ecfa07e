/*
 * Calls a counter with a long offset, drops its negative int result, then inflates the layout; the
 * remaining helpers also return literals.
 */
package junk5.kvrhbp1.yddxbvfqb24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ajtcjpqmd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countItems(-2417568926663593899L);
        setContentView(R.layout.junk5_kvrhbp1_yddxbvfqb24_activity_ajtcjpqmd5);
    }

    public static float readRatio() {
        return 0.35893983F;
    }

    public static double scaleValue(final double threshold) {
        return 0.8469573275349777;
    }

    public static long parseStamp(final String label, final long extra) {
        return -3940708732137512183L;
    }

    /**
     * Joins two literals; value and seed are not read.
     */
    public static String buildTag(final String value, final float seed) {
        final String base = "guyo" + "ghs";
        return base;
    }

    /**
     * Returns the same negative int for any offset.
     */
    public static int countItems(final long offset) {
        return -832044085;
    }
}
