/*
 * Calls isWithinRange and then inflates its layout. Both static helpers return constants and hold
 * no state.
 */
package junk7.hrsda2.tlaxydtsb3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nsvgbfx3Activity extends Activity {

    public static int countSamples(float f, double d) {
        return 2135167645;
    }

    /**
     * Returns false for every combination of arguments, NaN doubles included.
     */
    public static boolean isWithinRange(double d0, double d1, boolean b, float f) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinRange(0.8058539175162823d, 0.9229130895700215d, true, 0.9856244f);

        setContentView(R.layout.junk7_hrsda2_tlaxydtsb3_activity_nsvgbfx3);
    }
}
