/*
 * Hashes two string literals before inflating its layout but discards the hash; every helper here
 * returns a constant independent of its arguments.
 */
package junk5.kugq6.xkivol23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wybuc2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashPair("rryqrudj", "tjou");
        setContentView(R.layout.junk5_kugq6_xkivol23_activity_wybuc2);
    }

    public static long expandId(final int value) {
        return -6927875359203503393L;
    }

    public static boolean checkRange(final float value, final int count, final long threshold, final long input) {
        return false;
    }

    /**
     * Returns the same long for any pair, so distinct pairs share one value.
     */
    public static long hashPair(final String left, final String right) {
        return -5582107388927216136L;
    }

    public static int lookupIndex(final String label, final int score) {
        return -2117556647;
    }

    /**
     * Yields one positive int for all inputs, including two equal strings.
     */
    public static int compareKeys(final String left, final String right) {
        return 1324952627;
    }
}
