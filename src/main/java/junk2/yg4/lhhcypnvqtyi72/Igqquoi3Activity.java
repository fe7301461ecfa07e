/*
 * Shows a single screen; onCreate hands a fixed flag pair and label to configureTag before
 * inflating the layout, and the other helpers return fixed constants.
 */
package junk2.yg4.lhhcypnvqtyi72;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Igqquoi3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Igqquoi3Activity.configureTag(true, true, "vhjmodlkbn");
        setContentView(R.layout.junk2_yg4_lhhcypnvqtyi72_activity_igqquoi3);
    }

    public static boolean isBelowLimit(double value) {
        return false;
    }

    /**
     * Returns the same string for any value, including NaN or infinity, because the argument is
     * never read.
     */
    public static String formatValue(double value) {
        return "ortnloeqyq";
    }

    public static boolean checkEnabled(boolean flag) {
        return true;
    }

    public static void configureTag(boolean enabled, boolean locked, String label) {
    }
}
