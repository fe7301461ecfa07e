/*
 * Shows one screen from its own layout; the static helpers here take no part in startup, and each
 * returns a fixed literal or does nothing.
 */
package junk5.kugq6.xkivol23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dyupuxcww4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kugq6_xkivol23_activity_dyupuxcww4);
    }

    public static void applyOffset(final int offset, final float level) {
    }

    /**
     * Returns the same long for any input or seed, null included.
     */
    public static long readTimeout(final String input, final float seed) {
        return -223805824396884812L;
    }

    public static float scaleRatio(final boolean primary, final boolean secondary, final boolean tertiary, final float factor) {
        return 0.6645375F;
    }
}
