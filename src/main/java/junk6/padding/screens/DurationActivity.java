/*
 * Only inflates a layout in onCreate. None of the static helpers is called here, and each returns
 * a constant or does nothing regardless of its arguments.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class DurationActivity extends Activity {
	public static float readVolume() {
		return 0.38388735f;
	}
	public static long computeDuration(double first,float scale,double second) {
		return 3033106570719002276L;
	}
	public static long computeTicks(long first,String text,long second) {
		return -1690654507284944958L;
	}
	public static void logEvent(String event,float first,float second) {
	}
	/**
	 * Returns false whatever text, value or scale is given, null text included.
	 */
	public static boolean isValid(String text,double value,float scale) {
		return false;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ofp0_apkfwfbimcuqgh57_activity_xdptcjqn0);
	}
}
