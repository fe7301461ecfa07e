/*
 * Calls checkToken before inflating its layout. The five static helpers return fixed booleans,
 * ints, strings or floats and keep no state between calls.
 */
package junk7.pacy5.djihmyqtcgf54;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Eiyme3Activity extends Activity {

    public static boolean shouldRetry(boolean b, int i, float f) {
        return true;
    }

    /**
     * Returns false for every i and s, null included, because neither parameter is read.
     */
    public static boolean checkToken(int i, String s) {
        return false;
    }

    /**
     * Returns the same int for any b, i and d, even a NaN d.
     */
    public static int computeIndex(boolean b, int i, double d) {
        return 1042563253;
    }

    public static String buildTitle(float f0, float f1) {
        return "itnitsi";
    }

    public static float speedFactor(int i) {
        return 0.5075465f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkToken(-1760543491, "acdxpeofd");

        setContentView(R.layout.junk7_pacy5_djihmyqtcgf54_activity_eiyme3);
    }
}
