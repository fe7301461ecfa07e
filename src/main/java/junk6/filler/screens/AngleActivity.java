/*
 * Shows one layout when the screen is created. The static helpers ignore their arguments and
 * either return fixed values or do nothing, and onCreate calls none of them.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class AngleActivity extends Activity {
	public static String buildName(long seed) {
		return "aybyjulhm";
	}
	public static double computeAngle(float value,int count) {
		return 0.9645736328603146;
	}
	public static double readAlpha() {
		return 0.6141025248848286;
	}
	public static double computeDistance(long seed,String text,float start,float end) {
		return 0.7508614139717996;
	}
	public static void apply(float value) {
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This must run first, because the framework throws if an activity skips super.onCreate.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_nxb8_mhxjrapjdxlea84_activity_vungflvf4);
	}
}
