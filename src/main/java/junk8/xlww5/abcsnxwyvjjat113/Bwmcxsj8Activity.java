/*
 * An Android activity whose onCreate calls one static helper, drops its result and then inflates
 * its own layout. Each static helper ignores its arguments and returns a fixed literal, so results
 * never vary with input.
 */
package junk8.xlww5.abcsnxwyvjjat113;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Bwmcxsj8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The long returned here is discarded and the helper touches no fields, so calling it
        // after setContentView would not change the screen.
        getInitialFlag(true, 0.90536875F);
        setContentView(R.layout.junk8_xlww5_abcsnxwyvjjat113_activity_bwmcxsj8);
    }

    public static float getOffset(final double value, final long timestamp) {
        float offset = 0.51200247F;
        return offset;
    }

    public static boolean hasMoreItems(final int index, final float ratio, final long timestamp) {
        return false;
    }

    public static long getInitialFlag(final boolean enabled, float ratio) {
        long flag = 6035096717677027979L;
        return flag;
    }

    public static int computeChecksum(final String text, final int count, final boolean enabled, final boolean visible) {
        int checksum;
        checksum = 2144280081;
        return checksum;
    }

    public static long randomSeed(float ratio) {
        long seed = -597081643206726722L;
        return seed;
    }

}
