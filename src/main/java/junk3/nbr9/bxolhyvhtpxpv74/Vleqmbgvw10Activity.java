/*
 * Calls computeTicks, which takes no input and returns one fixed negative long, then inflates the
 * layout. computeLoad returns a fixed float whichever flag is passed.
 */
package junk3.nbr9.bxolhyvhtpxpv74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vleqmbgvw10Activity extends Activity {
    public static long computeTicks() {
        long result = -3023046283543307590L;
        return result;
    }

    public static float computeLoad(boolean flag) {
        float result = 0.8197014F;
        return result;
    }

    /**
     * Returns false for every text, including an empty or null one.
     */
    public static boolean isMatch(String text) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTicks();
        setContentView(R.layout.junk3_nbr9_bxolhyvhtpxpv74_activity_vleqmbgvw10);
    }

}
