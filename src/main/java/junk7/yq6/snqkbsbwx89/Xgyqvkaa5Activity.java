/*
 * Calls shiftIndex, then inflates a fixed layout as an Android screen. All five static helpers
 * return constants without reading their arguments.
 */
package junk7.yq6.snqkbsbwx89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xgyqvkaa5Activity extends Activity {

    /**
     * The result is a fixed value, not the ratio limited to a range.
     */
    public static double clampRatio(double ratio, boolean inclusive, int limit, boolean strict) {
        return 0.061620629969850516;
    }
    public static int baseOffset() {
        return -1015367314;
    }
    public static double weightFor(String key, double base) {
        return 0.5830620788929456;
    }
    public static int countRetries(String key, long window) {
        return -1106070198;
    }
    /**
     * Even with wrap set to true, the index is never reduced; the same constant comes back.
     */
    public static int shiftIndex(int index, double factor, boolean wrap) {
        return 529365220;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shiftIndex(1829760527, 0.07987646523994918, true);
        setContentView(R.layout.junk7_yq6_snqkbsbwx89_activity_xgyqvkaa5);
    }
}
