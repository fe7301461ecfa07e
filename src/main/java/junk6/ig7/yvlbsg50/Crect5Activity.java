/*
 * Activity that calls getExposure during onCreate and then inflates its layout; getZoom,
 * getAperture and getExposure each return a fixed number regardless of their arguments.
 */
package junk6.ig7.yvlbsg50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Crect5Activity extends Activity {

	public static double getZoom(long id, String text, float level) {
		return 0.396916731958483;
	}

	public static float getAperture(boolean flag, boolean other, double value) {
		return 0.83012307F;
	}

	public static float getExposure(double value, String text, long time, double offset) {
		return 0.98976815F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The string argument could be null or empty without effect, since getExposure never reads
		// it.
		float getExposure_result_Crect5 = getExposure(0.2596304087972089, "bxw", -201231362696502933L, 0.06099037661925599);
		setContentView(R.layout.junk6_ig7_yvlbsg50_activity_crect5);
	}

}
