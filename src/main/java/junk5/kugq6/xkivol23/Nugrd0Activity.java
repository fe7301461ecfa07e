/*
 * Inflates its layout and then calls a retry counter whose negative int result is discarded; the
 * other two helpers return float literals.
 */
package junk5.kugq6.xkivol23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nugrd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kugq6_xkivol23_activity_nugrd0);
        countRetries(true);
    }

    public static float measureDelay(final String query, final double score) {
        return 0.6112189F;
    }

    public static float clampLevel(final double ratio, final float limit, final int count) {
        return 0.59837836F;
    }

    /**
     * Gives back the same negative int whether strict is true or false.
     */
    public static int countRetries(final boolean strict) {
        return -282133720;
    }
}
