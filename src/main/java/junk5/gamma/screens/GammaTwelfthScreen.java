/*
 * An Android activity that inflates one layout; its four static helpers return fixed strings or
 * numbers and ignore every argument, so formatText never formats the text it is given.
 */
package junk5.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class GammaTwelfthScreen extends Activity {

    public static String formatText(float factor, String text, long seed, boolean flag) {
        return "oeeciyyqlf";
    }

    public static long getToken(boolean first, boolean second, long seed) {
        return 7645725611154292476L;
    }

    public static String describeItem(double value, int count, String text, boolean flag) {
        return "pty";
    }

    public static double computeTotal(long first, long second, boolean flag) {
        return 0.9305232857685594;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getToken returns the same long for any flags and seed, so calling it before
        // setContentView changes nothing on screen.
        getToken(false, false, -2507988197569854280L);
        setContentView(R.layout.junk5_ryoxj6_tcvow37_activity_mxlqrwktt11);
    }

}
