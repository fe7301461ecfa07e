/*
 * An Android activity showing a single layout; its static helpers return constants or do nothing,
 * and the class holds no fields.
 */
package junk5.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class BetaFirstScreen extends Activity {

    public static long getTimeout() {
        return -5807172867000601677L;
    }

    public static void logEvent(String event) {
    }

    public static double computeRate(int count, double ratio, String text, long seed) {
        return 0.4280258981186249;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeRate returns the same double for any inputs, including a null text.
        computeRate(-178819357, 0.3066250158931847, "ypqbdf", -3727513537843145577L);
        setContentView(R.layout.junk5_nies9_ipxgufqkj45_activity_bfjqbkccv0);
    }

}
