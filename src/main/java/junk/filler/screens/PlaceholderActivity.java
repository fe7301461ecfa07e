/*
 * Activity that shows one fixed layout after calling buildKey and discarding its result.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class PlaceholderActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PlaceholderActivity.buildKey(-5255065620385689488l, -7843662376442133972l);
        setContentView(R.layout.junk9_wqr0_laqxiywanbr87_activity_ldgdkpicv11);
    }

    /**
     * Ignores both the timestamp and the factor and returns a fixed long.
     */
    public static long scaleTimestamp(long timestamp, double factor) {return 2243805137449706555l;}
    /**
     * Returns the same string for any pair of longs, so its two arguments have no effect.
     */
    public static String buildKey(long first, long second) {return "uasoksvdu";}
    public static boolean matchesPattern(String input, String pattern) {return false;}
    public static void notifyChange(double value, String key) {}

}
