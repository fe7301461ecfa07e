/*
 * Calls buildKey before setting its layout and drops the fixed string it returns; buildKey ignores
 * its url and both doubles. The remaining helpers return literal numbers and hold no state between
 * calls.
 */
package junk1.cgbwr8.wehbxednac28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vimtlbywf7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.10427691770564795, "vdkyb", 0.7308486326584676);
        setContentView(R.layout.junk1_cgbwr8_wehbxednac28_activity_vimtlbywf7);
    }

    public static String buildKey(double nestedHeight, String url, double best) {
        return "uqubh";
    }

    public static double computeFactor(String value, String version, boolean aRow) {
        return 0.1344310971391962;
    }

    public static long computeStamp(float newLineSugar) {
        return -5741482474475318312l;
    }

}
