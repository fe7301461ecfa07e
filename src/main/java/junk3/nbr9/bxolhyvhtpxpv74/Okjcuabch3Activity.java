/*
 * Calls isVisible, which answers true for any flag and factor, then inflates the layout.
 * isSupported also answers true for all ratios, drawFrame has an empty body, and computeAverage
 * returns one fixed double.
 */
package junk3.nbr9.bxolhyvhtpxpv74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Okjcuabch3Activity extends Activity {
    public static boolean isVisible(boolean flag, double factor) {
        boolean result = true;
        return result;
    }

    public static void drawFrame(double factor, int count, float ratio) {
    }

    public static boolean isSupported(float ratio) {
        boolean result = true;
        return result;
    }

    /**
     * The ratio is never read, so a NaN or negative ratio gives the same result.
     */
    public static double computeAverage(float ratio) {
        double result = 0.3254137357452317;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(true,0.8238556551073036);
        setContentView(R.layout.junk3_nbr9_bxolhyvhtpxpv74_activity_okjcuabch3);
    }

}
