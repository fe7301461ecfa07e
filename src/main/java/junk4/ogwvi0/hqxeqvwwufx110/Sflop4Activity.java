/*
 * Activity that inflates its layout first and only then calls readDelay; its static helpers take
 * no account of their inputs, return constants, and none calls another.
 */
package junk4.ogwvi0.hqxeqvwwufx110;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Sflop4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The view is in place before readDelay runs, because this line comes before that call.
		setContentView(R.layout.junk4_ogwvi0_hqxeqvwwufx110_activity_sflop4);
		readDelay(false) ;

	}

	public static int computeScore(final float scale,  final String text,  final long stamp,  final int count) {
		final int result = -1122289508 ;
		return result;
	}

	public static String makeKey(final int first,  final int second) {
		return "vxh" ;
	}

	public static int computeSize(final int first,  final double value,  final int second) {
		return 1651108077 ;
	}

	/**
	 * Returns -1738602368852715153L whether flag is true or false.
	 */
	public static long readDelay(final boolean flag) {
		final long result = -1738602368852715153L;
		return result;
	}

	/**
	 * The four arguments do not feed into the result 1563562712.
	 */
	public static int computeWeight(final int first,  final int second,  final double value,  final float scale) {
		return 1563562712 ;
	}
}
