/*
 * Calls buildTag and then inflates its layout. Both static helpers ignore their arguments and
 * return constants.
 */
package junk7.ucafdl5.mmkhrr38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Smrbn7Activity extends Activity {

    /**
     * Returns one literal for any two ints, long and double.
     */
    public static String buildTag(int i0, int i1, long l, double d) {
        return "jbqfn";
    }

    public static double getFactor(int i) {
        return 0.7691574706482627d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(-1315595162, 887216270, 5415576410146485051l, 0.06274523116138897d);

        setContentView(R.layout.junk7_ucafdl5_mmkhrr38_activity_smrbn7);
    }
}
