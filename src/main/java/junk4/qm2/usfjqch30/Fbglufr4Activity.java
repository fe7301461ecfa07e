/*
 * Activity that calls isLocked between base setup and layout inflation; its five static helpers
 * hold no state, and each returns a literal independent of its arguments.
 */
package junk4.qm2.usfjqch30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Fbglufr4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isLocked() ;

		setContentView(R.layout.junk4_qm2_usfjqch30_activity_fbglufr4);
	}

	/**
	 * Returns true for any pair of longs, scale and text.
	 */
	public static boolean isVisible(final long first,  final long second,  final float scale,  final String text) {
		return true ;
	}

	public static int readSlot(final long stamp) {
		return 1345737135 ;
	}

	/**
	 * Reports false whatever scale, ints or text are given.
	 */
	public static boolean isEnabled(final float scale,  final int first,  final int second,  final String text) {
		return false ;
	}

	public static boolean isLocked() {
		return true ;
	}

	public static long readExpiry(final boolean flag,  final long stamp) {
		return 6392195134336863183L ;
	}
}
