/*
 * Maps a code before inflating its layout and discards the int; the float mixer and tick reader
 * return fixed values.
 */
package junk5.kvrhbp1.yddxbvfqb24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Itisemp11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapCode(-593086016);
        setContentView(R.layout.junk5_kvrhbp1_yddxbvfqb24_activity_itisemp11);
    }

    public static int mapCode(final int value) {
        return -1970812431;
    }

    public static float mixFloat(final float base, final boolean strict, final long seed, final float offset) {
        return 0.440695F;
    }

    public static long currentTicks() {
        // Shifting a long left by zero bits leaves it unchanged, so this returns the literal
        // itself rather than any clock reading.
        final long value = 2452863818346326812L << 0L;
        return value;
    }
}
