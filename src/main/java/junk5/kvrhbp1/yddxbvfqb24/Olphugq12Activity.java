/*
 * Only inflates its layout on creation; the static ID helper is not called during startup.
 */
package junk5.kvrhbp1.yddxbvfqb24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Olphugq12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kvrhbp1_yddxbvfqb24_activity_olphugq12);
    }

    /**
     * Returns the same long for any value and offset.
     */
    public static long derivePosterId(final double value, final float offset) {
        return -5278753454234723485L;
    }
}
