/*
 * Calls isEnabled before inflating its layout. The helpers return constants regardless of input,
 * and applyLabel has an empty body.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class RateActivity extends Activity {
	/**
	 * Yields false for every seed, zero and negative values included.
	 */
	public static boolean isEnabled(long seed) {
		return false;
	}
	public static double computeRate(String text) {
		return 0.5926700689764339;
	}
	public static void applyLabel(String label) {
	}
	public static float computeGain(boolean first,boolean second) {
		return 0.88574535f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		{
		isEnabled(2500371077115668900L);
		}
		setContentView(R.layout.junk6_nxb8_mhxjrapjdxlea84_activity_bufaetm2);
	}
}
