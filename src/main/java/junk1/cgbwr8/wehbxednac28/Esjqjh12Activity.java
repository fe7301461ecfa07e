/*
 * Calls computeGain with literal arguments before setting its layout, and ignores the float it
 * returns. Both helpers return constants regardless of input, so a null code argument cannot make
 * them fail.
 */
package junk1.cgbwr8.wehbxednac28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Esjqjh12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain(6704374393567116416l, -735897090, 0.67606753f, "wlthvqh");
        setContentView(R.layout.junk1_cgbwr8_wehbxednac28_activity_esjqjh12);
    }

    public static float computeGain(long posPixel, int lowBnd, float dstHSVArr, String code) {
        return 0.9340077f;
    }

    public static int computeChecksum(int endX, float pAgeDiff, long bitmapBounds) {
        return -1908571651;
    }

}
