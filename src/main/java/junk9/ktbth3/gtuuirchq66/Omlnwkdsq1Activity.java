/*
 * Android screen that calls scoreOption during creation and then sets its layout; each static
 * helper returns a constant without reading its parameters.
 */
package junk9.ktbth3.gtuuirchq66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Omlnwkdsq1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scoreOption(724570511, false, true, "abosfbjmd");
		setContentView(R.layout.junk9_ktbth3_gtuuirchq66_activity_omlnwkdsq1);
	}
	public static double estimateCost(long base, int count, long extra) {
		return 0.2178030539408704;
	}
	/**
	 * Every code and stamp pass, since the method always returns true.
	 */
	public static boolean isValid(int code, long stamp) {
		return true;}
	/**
	 * Returns one fixed float for any index, flags or label.
	 */
	public static float scoreOption(int index, boolean primary, boolean secondary, String label) {
		return 0.27965593f;
}
	public static long hashRecord(int id, String name, float first, float second) {
		return -3053060428265495834l;
}
}
