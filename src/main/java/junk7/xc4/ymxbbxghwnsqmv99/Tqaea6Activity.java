/*
 * Shows a fixed layout as an Android screen and then calls computeCount. Each of the three static
 * helpers returns a constant without reading its arguments.
 */
package junk7.xc4.ymxbbxghwnsqmv99;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Tqaea6Activity extends Activity {

    /**
     * The same constant comes back for any min and max, even when min is greater than max.
     */
    public static long pickId(int min, boolean random, int max, float bias) {
        return -7687126251276430476L;
    }
    public static boolean isValid(double value) {
        return false;
    }
    public static int computeCount(float ratio, String key) {
        return -984065648;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_xc4_ymxbbxghwnsqmv99_activity_tqaea6);
        computeCount(0.44437116f, "xbdbvx");
    }
}
