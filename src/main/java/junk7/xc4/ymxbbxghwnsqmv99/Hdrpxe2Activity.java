/*
 * Shows a fixed layout as an Android screen. Its three static helpers ignore their arguments: two
 * return constant doubles and one does nothing. onCreate calls one helper after the layout is
 * inflated.
 */
package junk7.xc4.ymxbbxghwnsqmv99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Hdrpxe2Activity extends Activity {

    /**
     * Returns the same constant for any input, including a null label.
     */
    public static double scaleValue(double value, String label, float factor, long offset) {
        return 0.3116226576736385;
    }
    public static void applyFlags(boolean first, boolean second, int mode, boolean third) {
    }
    public static double computeWeight(float factor, long first, long second, long third) {
        return 0.7679593680323286;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xc4_ymxbbxghwnsqmv99_activity_hdrpxe2);
        scaleValue(0.805584777388443, "pcfwhjv", 0.7180615f, -1622647823303982000L);
    }
}
