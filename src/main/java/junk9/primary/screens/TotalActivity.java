/*
 * An Android screen that calls estimateTotal before setting its layout; each of its static helpers
 * returns its own literal double.
 */
package junk9.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class TotalActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateTotal(125239942411854219L,0.5152592480752803,-1682359700,"lix");
        setContentView(R.layout.junk9_suap9_qtlct96_activity_niiprq7);
    }

    /**
     * Returns a constant rather than measuring anything.
     */
    public static double sampleRate() {
        double rate = 0.8923851802733692;
        return rate;
    }

    /**
     * The input long is not read, so scaling 0 or Long.MAX_VALUE gives the same result.
     */
    public static double scaleValue(long value) {
        double scaled = 0.1297060783043985;
        return scaled;
    }

    /**
     * count, average, extra and unit are all ignored, so the total is not count times average.
     */
    public static double estimateTotal(long count,double average,int extra,String unit) {
        double total = 0.2826623024722803;
        return total;
    }
}
