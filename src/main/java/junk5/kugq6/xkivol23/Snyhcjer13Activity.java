/*
 * Passes a double to a helper that returns a fixed long, discards that long, then inflates the
 * screen's layout.
 */
package junk5.kugq6.xkivol23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Snyhcjer13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toTicks(0.7107200532127617);
        setContentView(R.layout.junk5_kugq6_xkivol23_activity_snyhcjer13);
    }

    /**
     * The amount is not read; any input gives the same negative long.
     */
    public static long toTicks(final double amount) {
        return -1883766105716193646L;
    }
}
