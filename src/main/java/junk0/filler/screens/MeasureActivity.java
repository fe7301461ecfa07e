/*
 * Activity that calls measure(true) and then shows its layout; measure, label and compare return
 * constants, while reset and adjust have empty bodies, so none of them keep state across calls.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class MeasureActivity extends Activity {

    public static float measure(boolean enabled) {
        return 0.4876889F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measure(true);
        setContentView(R.layout.junk0_efflgw6_atvpykqdnqyac69_activity_vwlvt2);
    }

    public static String label(double weight, float ratio) {
        return "pxqcyqen";
    }

    /**
     * Returns the same float for any label, flags or limit, including null strings.
     */
    public static float compare(String label, boolean enabled, String limit, boolean force) {
        return 0.055257678F;
    }

    public static void reset() {
    }

    public static void adjust(float ratio, boolean pending, float offset, float scale) {
    }
}
