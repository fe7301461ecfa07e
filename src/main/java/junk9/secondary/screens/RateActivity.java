/*
 * An Android screen that calls evaluateRate in onCreate before inflating its layout; its static
 * helpers either return literals or do nothing.
 */
package junk9.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class RateActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        evaluateRate("fvwyphryvg",-1716912663855327064L);
        setContentView(R.layout.junk9_vrsgb0_xaoxs102_activity_kyydxo3);
    }

    /**
     * Returns the same name whether capitalize is true or false.
     */
    public static String formatName(boolean capitalize) {
        String name = "lqmjrggt";
        return name;
    }

    public static float computeFactor(long input) {
        float factor = 0.12154448f;
        return factor;
    }

    /**
     * Empty body; the class has no counter field to reset.
     */
    public static void resetCounter() {
    }

    /**
     * source and interval are not read, so the rate is constant.
     */
    public static float evaluateRate(String source,long interval) {
        float rate = 0.1611005f;
        return rate;
    }
}
