/*
 * Calls an empty flush helper before inflating its layout; the seed and factor helpers return
 * literals no matter what is passed.
 */
package junk5.kugq6.xkivol23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ioewneest5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer(-1540664860);
        setContentView(R.layout.junk5_kugq6_xkivol23_activity_ioewneest5);
    }

    /**
     * Yields the same long for every seed.
     */
    public static long mixSeed(final long seed) {
        return 6656964386331003617L;
    }

    public static double weighFactor(final boolean enabled) {
        return 0.4993254967788143;
    }

    public static void flushBuffer(final int count) {
    }
}
