/*
 * Only inflates its layout in onCreate and calls none of its static helpers. Each helper returns a
 * fixed value or, for recordSample, does nothing, and none of them reads its parameters or shares
 * a field.
 */
package junk1.cgbwr8.wehbxednac28;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Kdynfl11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_cgbwr8_wehbxednac28_activity_kdynfl11);
    }

    public static long computeTotal() {
        return 693634386486507614l;
    }

    public static boolean isReady(double recyclePosition) {
        return false;
    }

    public static float computeAverage(long v, long nDX) {
        return 0.5907551f;
    }

    public static void recordSample(int containingViewSize, float h) {
    }

    public static float computeDelta(double relativeDepth) {
        return 0.17471856f;
    }

}
