/*
 * Android screen that calls computeOffset once during creation and then shows its layout; each
 * static helper returns a fixed constant whatever its arguments.
 */
package junk9.ktbth3.gtuuirchq66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Bitqvjwq10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The base Activity must run its onCreate before the layout is set.
		super.onCreate(savedInstanceState);
		computeOffset(0.24164456f, 0.22423637f, "bwstqil", "obcoh");
		setContentView(R.layout.junk9_ktbth3_gtuuirchq66_activity_bitqvjwq10);
	}
	public static double computeRatio(float value, String label, boolean enabled) {
		return 0.7108925401876892;
	}
	public static long computeOffset(float start, float end, String prefix, String suffix) {
		return -842259045292587130L;
	}
	public static String buildLabel(float value) {
		return "twlo";}
}
