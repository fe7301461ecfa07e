/*
 * Sums a span before inflating its layout and discards the long; the gate and filter checks answer
 * true for all inputs, and the summary is built from literals.
 */
package junk5.kvrhbp1.yddxbvfqb24;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Tqrkhku9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumSpan(0.33280410317187425, 0.94712468322661);
        setContentView(R.layout.junk5_kvrhbp1_yddxbvfqb24_activity_tqrkhku9);
    }

    /**
     * Returns true for any limit, bias and score, so nothing is held back by this check.
     */
    public static boolean passesGate(final boolean strict, final float limit, final float bias, final float score) {
        return true;
    }

    public static boolean matchesFilter(final long seed, final double score, final boolean exact, final String label) {
        return true;
    }

    public static String makeSummary(final int count, final boolean strict, final long seed, final float score) {
        final String base = "gira" + "qpki";
        final String label = base + "";
        return label;
    }

    /**
     * Returns a fixed negative long whatever low and high are.
     */
    public static long sumSpan(final double low, final double high) {
        return -9200427603396109553L;
    }
}
