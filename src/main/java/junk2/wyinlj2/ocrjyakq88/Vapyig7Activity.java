/*
 * onCreate calls joinSegments before inflating its layout. The three static helpers return fixed
 * literals and read none of their arguments.
 */
package junk2.wyinlj2.ocrjyakq88;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vapyig7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinSegments(0.1324451513219158, 0.619673664166786, 0.028532963711021986);
        setContentView(R.layout.junk2_wyinlj2_ocrjyakq88_activity_vapyig7);
    }

    public static boolean validateInput(String prefix, float x1, double x) {
        return true;
    }

    /**
     * Produces the same string for any p, angle and ts.
     */
    public static String joinSegments(double p, double angle, double ts) {
        return "gujuubmc";
    }

    public static int countSegments() {
        return -1641395880;
    }
}
