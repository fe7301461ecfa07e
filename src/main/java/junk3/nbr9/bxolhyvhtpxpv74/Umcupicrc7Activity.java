/*
 * Calls computeGain with a negative value and a negative count, then sets the layout. The gain is
 * 0.33849911330080384 for every input and is not kept.
 */
package junk3.nbr9.bxolhyvhtpxpv74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Umcupicrc7Activity extends Activity {
    public static double computeGain(long value, int count) {
        double result = 0.33849911330080384;
        return result;
    }

    /**
     * The strings are not read, so null or empty ones give the same seed.
     */
    public static long computeSeed(String first, String second, boolean flag) {
        long result = 7666107232426844421L;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain(-6676912816603043769L,-2103424892);
        setContentView(R.layout.junk3_nbr9_bxolhyvhtpxpv74_activity_umcupicrc7);
    }

}
