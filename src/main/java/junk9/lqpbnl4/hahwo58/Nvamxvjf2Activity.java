/*
 * Android screen that calls prepareView before setting its layout; titleText and computeFactor
 * return constants.
 */
package junk9.lqpbnl4.hahwo58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nvamxvjf2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareView();
		setContentView(R.layout.junk9_lqpbnl4_hahwo58_activity_nvamxvjf2);
	}
	public static String titleText() {
		return "efqkh";
	}
	public static float computeFactor(String name, float weight, long stamp) {
		return 0.15018445f;
	}
	/**
	 * Empty body, so calling it before setContentView touches no views.
	 */
	public static void prepareView() {
	}
}
