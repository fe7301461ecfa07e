/*
 * Calls scoreFor and then sets its layout. scoreFor returns one fixed float, and logEvent has an
 * empty body.
 */
package junk7.pacy5.djihmyqtcgf54;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wnrxcuae4Activity extends Activity {

    /**
     * s may be null and i may be any int, since neither is read.
     */
    public static float scoreFor(String s, int i) {
        return 0.046625614f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreFor("atglsfu", -195546887);

        setContentView(R.layout.junk7_pacy5_djihmyqtcgf54_activity_wnrxcuae4);
    }

    public static void logEvent(String s, double d) {
        // Really empty method
    }
}
