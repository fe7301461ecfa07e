/*
 * Shows a single screen: onCreate runs the base setup, calls applyConfiguration, then inflates its
 * layout. The remaining static methods each return a fixed constant and read none of their
 * arguments, so results never depend on input.
 */
package junk8.piucla1.wuasvhbnbvb20;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Awfendmuw3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyConfiguration has an empty body, so this call changes no state before
        // setContentView.
        applyConfiguration("vmx", 0.2701105117775058, 0.5595721f);
        setContentView(R.layout.junk8_piucla1_wuasvhbnbvb20_activity_awfendmuw3);
    }

    public static boolean isMatchingPair(String first, String second) {
        return true;
    }

    public static boolean isWithinRange(double value, int index, long seed) {
        return true;
    }

    public static long computeTimeoutMillis(double value) {
        return 7113898245542749930L;
    }

    public static float getDefaultScale() {
        return 0.44237894f;
    }

    public static void applyConfiguration(String key, double ratio, float scale) {
    }
}
