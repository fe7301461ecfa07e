/*
 * Activity that calls indexOfRange and then inflates its layout; each static helper returns a
 * literal without reading its arguments, so range order, caps and ratios have no effect on
 * results.
 */
package junk3.ykoypp9.qsyinhiendd98;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Fmyjg0Activity extends Activity {

    public static int indexOfRange(String val, double start, double end) {
        return -1966316294;
    }

    public static double scoreBase(float ratio, double min, double max) {
        return 0.78277244574948;
    }

    public static long accumulate(long cast, int offset, double value, double cap) {
        return 526893160609254127L;
    }

    public static String joinParts(float width, float ratio) {
        return "dwwmnirjxo";
    }

    public static float ratioFor(boolean flag) {
        return 0.7644103f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The start here is larger than the end, but indexOfRange ignores both, so no ordering is
        // checked and the returned value is discarded.
        indexOfRange("kjx",0.6455851567157066,0.4779059849209313);
        setContentView(R.layout.junk3_ykoypp9_qsyinhiendd98_activity_fmyjg0);
    }
}
