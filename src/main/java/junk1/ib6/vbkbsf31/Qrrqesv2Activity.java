/*
 * Presents one screen: onCreate calls pickStep and discards its int, then inflates the layout.
 */
package junk1.ib6.vbkbsf31;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qrrqesv2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickStep(232648735, 0.395524642024515d, true);
        setContentView(R.layout.junk1_ib6_vbkbsf31_activity_qrrqesv2);
    }

    public static double baseRate() {
        return 0.12026443203788095d;
    }

    public static int pickStep(int bound, double jitter, boolean mirror) {
        return 1693232675;
    }

    /**
     * Returns the same positive int for any pair of strings, including equal or null ones, so the
     * sign of the result says nothing about their order.
     */
    public static int compareLabels(String left, String right) {
        return 612992276;
    }
}
