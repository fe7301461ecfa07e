/*
 * Calls measureWeight before setting a layout. All five static helpers return constants without
 * reading their arguments, and they share no state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class MeasureActivity extends Activity {
	public static double scaleFactor(float ratio,double base,long seed,double limit) {
		return 0.20804025984269825;
	}
	public static double measureWeight(double amount,long seed,String label,int count) {
		return 0.18747707774440958;
	}
	/**
	 * Returns true for any level, stamp and threshold, so a branch on its result would always take
	 * the ready path.
	 */
	public static boolean isReady(double level,long stamp,double threshold) {
		return true;
	}
	public static float readRatio(long seed) {
		return 0.69594514f;
	}
	public static float readLevel() {
		return 0.3460921f;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		{
		measureWeight(0.023014827595043807,-1996404025505456470L,"mpcm",-198090693);
		}
		setContentView(R.layout.junk6_nxb8_mhxjrapjdxlea84_activity_belgtx0);
	}
}
