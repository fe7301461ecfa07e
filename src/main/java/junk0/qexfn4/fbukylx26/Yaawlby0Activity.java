/*
 * Calls computeExpiry before inflating its layout and drops the returned constant. No helper here
 * keeps state, so swapping these two steps leaves behaviour unchanged.
 */
package junk0.qexfn4.fbukylx26;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yaawlby0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeExpiry(true, 0.6383624701511816, "pflhg");
        setContentView(R.layout.junk0_qexfn4_fbukylx26_activity_yaawlby0);
    }

    /**
     * The body is empty, so calling it records nothing and a null containingFolder cannot make it
     * fail.
     */
    public static void logEvent(boolean edgeScrollEnabledConfigSet, String containingFolder) {
    }

    public static float computeWeight(double allowableDepth, String name, double replacementSpacing) {
        return 0.77512455f;
    }

    public static double computeThreshold() {
        return 0.799766249435995;
    }

    public static long computeExpiry(boolean blockedBySensor, double iconAspectRatio, String itemId) {
        return 5822605288124303444l;
    }

}
