/*
 * Displays one screen: onCreate sets the layout and then calls isOpen, which returns true for
 * either argument. The other static helpers keep no state: getLevel, computeDiscount and getWeight
 * return constants, and logAction has an empty body.
 */
package junk2.rxpjw5.gtsmqn105;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ivcbl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_rxpjw5_gtsmqn105_activity_ivcbl0);
        isOpen(true);
    }

    public static void logAction(String value, boolean level, float limit, long depth) {
    }

    public static boolean isOpen(boolean text) {
        return true;
    }

    public static int getLevel(int height) {
        return -1077143892;
    }

    public static double computeDiscount(float start, int end) {
        return 0.3143182256530931;
    }

    public static float getWeight() {
        return .22749639f;
    }


}
