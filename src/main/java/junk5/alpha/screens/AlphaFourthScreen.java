/*
 * An Android activity that sets its content view from one layout; both static helpers return fixed
 * values whatever their arguments are.
 */
package junk5.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class AlphaFourthScreen extends Activity {

    public static boolean isReady(float factor, long start, long end) {
        return true;
    }

    public static long computeSpan(long start, int count) {
        return -4463551289653002647L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_mjl9_nscxs92_activity_wtnahb3);
        // isReady always returns true, so calling it after setContentView has no effect on the
        // displayed layout.
        isReady(0.5037049f, -2897466137613942950L, -3307297922616672969L);
    }

}
