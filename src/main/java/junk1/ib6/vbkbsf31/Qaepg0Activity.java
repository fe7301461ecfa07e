/*
 * Shows one screen whose onCreate calls toFraction with a double, discards the float it yields,
 * and then sets the content view. The helpers hold no fields, and each returns one literal that
 * does not depend on its parameters.
 */
package junk1.ib6.vbkbsf31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qaepg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        toFraction(0.8984962315453452d);
        setContentView(R.layout.junk1_ib6_vbkbsf31_activity_qaepg0);
    }

    public static String buildTag(float ratio, double margin, boolean strict, int mode) {
        return "fri";
    }

    public static String buildKey(int seed, long offset, int stride) {
        return "fvisdfpgd";
    }

    public static long sumSamples(int count, double bias, double scale, long seed) {
        return 4130823453166776716L;
    }

    public static float toFraction(double raw) {
        return 0.34321773f;
    }
}
