/*
 * Activity that inflates its layout in onCreate and then calls computeValue, discarding the string
 * it returns; both static helpers ignore their arguments and return fixed strings.
 */
package junk4.fihr7.adrauj5;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Aujjrelh3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fihr7_adrauj5_activity_aujjrelh3);
        computeValue(6100529390232499409L, 0.88991296f, -1353748652);
    }

    /**
     * Returns the same literal for any input, including a zero or negative count.
     */
    public static String computeValue(long start, float scale, int count) {
        return "njdc";
    }

    public static String deriveResult(double factor, long start, long end) {
        return "igyifdo";
    }
}
