/*
 * Sets its layout and then calls hashValues. Of the four static helpers, two are empty void
 * methods and two return fixed ints, and none reads or stores state.
 */
package junk7.hrsda2.tlaxydtsb3;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qerjimjhn4Activity extends Activity {

    public static void applyMargins(float f0, float f1, boolean b, float f2) {
    }

    /**
     * The result does not depend on i, l0 or l1, so any inputs give the same int and no arithmetic
     * can overflow.
     */
    public static int hashValues(int i, long l0, long l1) {
        return -773057505;
    }

    public static void resetCounter(long l, int i) {
    }

    public static int indexOfItem(int i, boolean b, String s) {
        return 2106162734;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hrsda2_tlaxydtsb3_activity_qerjimjhn4);
        hashValues(1644432355, -8972489208092017145l, 8021772697633034562l);
    }
}
