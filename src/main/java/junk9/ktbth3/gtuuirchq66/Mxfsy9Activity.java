/*
 * Android screen that calls computeRate during creation and then shows its layout; the helpers
 * return fixed values.
 */
package junk9.ktbth3.gtuuirchq66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Mxfsy9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate(false);
		setContentView(R.layout.junk9_ktbth3_gtuuirchq66_activity_mxfsy9);
	}
	public static double computeRate(boolean enabled) {
		return 0.8827395631483361;
	}
	public static double computeDelta(double value, int from, int to) {
		return 0.31374604505450066;
	}
	/**
	 * Empty body: none of its arguments are read and a call has no effect.
	 */
	public static void logEvent(String message, long first, long second, int code) {
}
}
