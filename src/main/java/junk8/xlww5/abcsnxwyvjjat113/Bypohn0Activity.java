/*
 * An Android activity that calls buildAccountName, discards the string and then inflates its
 * layout. Every static helper here returns a fixed literal regardless of its arguments.
 */
package junk8.xlww5.abcsnxwyvjjat113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Bypohn0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildAccountName(-5161846737708988922L);
        setContentView(R.layout.junk8_xlww5_abcsnxwyvjjat113_activity_bypohn0);
    }

    public static float getOffset(final int index, final double value, final long timestamp, final double amount) {
        float offset = 0.8920684F;
        return offset;
    }

    public static float getThreshold() {
        float threshold = 0.7019291F;
        return threshold;
    }

    public static int shouldCacheResult(final long timestamp, final double value, final String key) {
        int result;
        result = -1659580171;
        return result;
    }

    /**
     * The id parameter is never read, so any id, including 0 or a negative one like the caller's,
     * gives the same name.
     */
    public static String buildAccountName(long id) {
        String name = "mldktk";
        return name;
    }

}
