/*
 * An Android screen that shows its own layout on creation; its static helpers ignore their
 * arguments and return fixed values, so their results never vary with input.
 */
package junk1.cldgu2.irhmhcmwnucip83;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Cvcbwirr7Activity extends Activity {

    public static double computeRatio(String first, String second, long time, double value) {
        return 0.0015270658262542813;
    }

    public static int computeCode() {
        return -274140971;
    }

    public static boolean isWithinRange(double value, float limit) {
        return true;
    }

    public static boolean isValid(long time) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is discarded, so this call changes nothing before the layout is set.
        Cvcbwirr7Activity.isValid(-4626053298821337568L);

        setContentView(R.layout.junk1_cldgu2_irhmhcmwnucip83_activity_cvcbwirr7);
    }
}
