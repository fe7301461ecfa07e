/*
 * Inflates its layout first and then calls a token helper whose fixed long is discarded, so
 * swapping these two calls changes nothing observable.
 */
package junk5.kugq6.xkivol23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Iyaohllyu11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kugq6_xkivol23_activity_iyaohllyu11);
        generateToken();
    }

    public static long generateToken() {
        return 7481215623795276557L;
    }

    /**
     * Returns a joined pair of literals; value, threshold and strict are not read.
     */
    public static String describeState(final double value, final double threshold, final boolean strict) {
        final String base = "gq" + "dp";
        return base;
    }
}
