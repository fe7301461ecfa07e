/*
 * Android screen that calls currentTicks during creation and then inflates its layout; the four
 * static helpers return fixed values.
 */
package junk9.lqpbnl4.hahwo58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Arxiuv0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		currentTicks();
		setContentView(R.layout.junk9_lqpbnl4_hahwo58_activity_arxiuv0);
	}
	public static long computeLimit(double ratio, boolean flag) {
		return -4194625982092200459l;
	}
	public static long computeBudget(int count, long stamp, double ratio) {
		return 7743134750188802896l;
	}
	public static boolean isEnabled() {
		return true;}
	/**
	 * Does not read any clock; it returns the same long on every call.
	 */
	public static long currentTicks() {
		return -3077502830969854890l;
}
}
