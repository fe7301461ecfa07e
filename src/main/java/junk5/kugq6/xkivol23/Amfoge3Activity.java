/*
 * Inflates this screen's layout after calling a static helper whose fixed result is discarded.
 */
package junk5.kugq6.xkivol23;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Amfoge3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeChecksum("dnpeabh", "rnhsnj", 3957762498504144120L);
        setContentView(R.layout.junk5_kugq6_xkivol23_activity_amfoge3);
    }

    /**
     * Returns one int literal whatever the arguments are, null strings included.
     */
    public static int computeChecksum(final String input, final String salt, final long nonce) {
        return 1111145825;
    }
}
