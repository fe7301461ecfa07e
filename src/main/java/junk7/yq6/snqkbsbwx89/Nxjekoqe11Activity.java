/*
 * Calls hasUpdates, which returns true on every call, and then inflates a fixed layout as an
 * Android screen. The slot, rate and visibility helpers return constants, and refreshView does
 * nothing.
 */
package junk7.yq6.snqkbsbwx89;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nxjekoqe11Activity extends Activity {

    public static int pickSlot(boolean preferFirst, double load, float threshold) {
        return 1292124442;
    }
    public static void refreshView() {
    }
    public static double baseRate() {
        return 0.7480919007250152;
    }
    /**
     * Any alpha, including zero or NaN, returns true.
     */
    public static boolean isVisible(float alpha) {
        return true;
    }
    public static boolean hasUpdates() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasUpdates();
        setContentView(R.layout.junk7_yq6_snqkbsbwx89_activity_nxjekoqe11);
    }
}
