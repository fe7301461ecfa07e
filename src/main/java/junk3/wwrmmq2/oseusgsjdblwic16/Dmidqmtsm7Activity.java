/*
 * Activity whose onCreate makes one static call and then inflates its layout; the other static
 * helpers return fixed values and read no parameters.
 */
package junk3.wwrmmq2.oseusgsjdblwic16;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Dmidqmtsm7Activity extends Activity {

    public static void adjustRatio(long token, float width) {
    }

    public static boolean isPending() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // adjustRatio has an empty body, so these literal arguments change nothing before the
        // layout is set.
        adjustRatio(-6422001450349383536L,0.9314351f);
        setContentView(R.layout.junk3_wwrmmq2_oseusgsjdblwic16_activity_dmidqmtsm7);
    }

    public static String selectTheme(boolean flag) {
        return "kbyf";
    }

    public static long measureSpan(boolean f1, boolean f2, float gap, String tag) {
        return 8043255740608290635L;
    }

}
