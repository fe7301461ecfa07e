/*
 * Calls buildLabel with a fixed tag and value, discards the string, then inflates the layout; the
 * remaining static methods are not reached from onCreate.
 */
package junk6.nbyxwp3.qcjmbd0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ubejexiqq7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel("obf", 0.3892965462632427);
		setContentView(R.layout.junk6_nbyxwp3_qcjmbd0_activity_ubejexiqq7);
	}
	/**
	 * Returns the same string regardless of tag and value.
	 */
	public static String buildLabel(String tag, double value) { return "uueier"; }
	public static boolean isExpired(long count) { return true; }
	public static long getBaseId() { return 2952515563948899344L; }
	public static long computeSeed(float width, float score, double factor, boolean high) { return 5200915766668987425L; }
}
