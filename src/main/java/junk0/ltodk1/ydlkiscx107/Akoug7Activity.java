/*
 * Shows one layout screen. Each static helper returns one constant no matter what arguments it
 * gets. During creation only computeRatio is called, and it runs before the layout is set.
 */
package junk0.ltodk1.ydlkiscx107;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Akoug7Activity extends Activity {

    /**
     * Ignores all four arguments and returns the same literal string on every call.
     */
    public static String buildLabel(float first, long stamp, float second, String label) {
        return "aelhxxq";
    }


    public static float computeRatio(String text) {
        return 0.7148549f;
    }


    public static double scaleValue(double value) {
        return 0.6302941850820523d;
    }


    public static int readLimit() {
        return 1130900427;
    }


    public static int readCode() {
        return 1885944423;
    }


    /**
     * Runs the platform onCreate first, as Android requires, then inflates this screen's layout
     * resource.
     */
    @Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
        computeRatio("wejneca");

		setContentView(R.layout.junk0_ltodk1_ydlkiscx107_activity_akoug7);
	}
}
