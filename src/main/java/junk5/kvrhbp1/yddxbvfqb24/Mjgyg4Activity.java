/*
 * Inflates its layout and then calls a ratio helper whose double result is discarded.
 */
package junk5.kvrhbp1.yddxbvfqb24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Mjgyg4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kvrhbp1_yddxbvfqb24_activity_mjgyg4);
        toRatio(0.4047563f);
    }

    /**
     * Returns one double for every amount.
     */
    public static double toRatio(final float amount) {
        return 0.984159907030482;
    }
}
