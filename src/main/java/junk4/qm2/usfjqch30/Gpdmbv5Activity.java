/*
 * Activity that calls applyLabel with a fixed text and value before inflating its layout;
 * applyLabel and clearCache are empty, and the other helpers return literals.
 */
package junk4.qm2.usfjqch30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Gpdmbv5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyLabel("eaushapmgt",  0.012318369451701838d) ;
		setContentView(R.layout.junk4_qm2_usfjqch30_activity_gpdmbv5);
	}

	public static boolean isOpen() {
		return false ;
	}

	public static void clearCache() {
	}

	/**
	 * Does nothing with text or value, so the call in onCreate leaves the activity unchanged.
	 */
	public static void applyLabel(final String text,  final double value) {
	}

	/**
	 * Returns 0.019094408064388113 for any input, a zero count included.
	 */
	public static double computeAverage(final long stamp,  final int count,  final String text,  final float scale) {
		return 0.019094408064388113d ;
	}
}
