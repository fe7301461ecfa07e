/*
 * Inflates its layout after calling a weight helper whose result is dropped; the string helpers
 * build their results only from constant pieces.
 */
package junk5.kugq6.xkivol23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ecdahiui10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateWeight(503509843274049159L, -469786217);
        setContentView(R.layout.junk5_kugq6_xkivol23_activity_ecdahiui10);
    }

    public static float estimateWeight(final long amount, final int index) {
        return 0.015616775F;
    }

    /**
     * Concatenates two literals, so every call yields an equal string.
     */
    public static String buildTitle() {
        final String base = "wederk" + "xh";
        return base;
    }

    /**
     * Ignores every parameter; the result depends only on the two joined literals.
     */
    public static String formatMessage(final int index, final int count, final String message, final double score) {
        final String base = "qhxe" + "bxukkq";
        return base;
    }
}
