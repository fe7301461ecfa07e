/*
 * Calls computeSpeed, a helper with no arguments that returns 0.59542507F, before setting its
 * layout. buildToken and buildPath produce fixed strings, and buildPath returns "rdsqv" whatever
 * path is given, null included.
 */
package junk3.nbr9.bxolhyvhtpxpv74;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ucefbo9Activity extends Activity {
    public static String buildToken(long value, boolean flag, int count, float ratio) {
        return "oaxapmeq";
    }

    public static float computeSpeed() {
        return 0.59542507F;
    }

    public static String buildPath(String path) {
        String result = "rdsqv";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpeed();
        setContentView(R.layout.junk3_nbr9_bxolhyvhtpxpv74_activity_ucefbo9);
    }

}
