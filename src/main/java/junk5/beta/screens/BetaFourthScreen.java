/*
 * An Android activity that inflates one layout; computePair and getBias each return a fixed number
 * and ignore their parameters.
 */
package junk5.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class BetaFourthScreen extends Activity {

    public static double computePair(long first, long second) {
        return 0.6681107965972569;
    }

    public static long getBias(float factor, String text, double ratio) {
        return -8920016471998200726L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because computePair reads no state, calling it before setContentView has no visible
        // effect.
        computePair(-6250748303014805962L, 8218661202478208386L);
        setContentView(R.layout.junk5_nies9_ipxgufqkj45_activity_xpkap3);
    }

}
