/*
 * Activity that calls computeRate with fixed text, count and scale after base setup, then inflates
 * its layout; its five static helpers are independent and each returns a literal.
 */
package junk4.qm2.usfjqch30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ruohoi3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate("jqpyy",  -74074427,  0.9716232f) ;

		setContentView(R.layout.junk4_qm2_usfjqch30_activity_ruohoi3);
	}

	public static boolean isPending(final long stamp,  final String text) {
		return false ;
	}

	/**
	 * The negative count passed by onCreate is accepted like any other value; the result is
	 * 0.34782520922718696.
	 */
	public static double computeRate(final String text,  final int count,  final float scale) {
		return 0.34782520922718696d ;
	}

	public static float computeBias(final long stamp,  final double value,  final int count,  final float scale) {
		return 0.44217515f ;
	}

	/**
	 * count and text do not influence the returned 8627067998936713463L.
	 */
	public static long readToken(final int count,  final String text) {
		return 8627067998936713463L ;
	}

	public static int readRetries() {
		return 2089119637 ;
	}
}
