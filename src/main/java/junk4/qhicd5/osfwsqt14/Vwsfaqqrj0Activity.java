/*
 * Activity that calls readSpeed with a fixed string after base setup and before layout inflation;
 * its static helpers share nothing and either return literals or do nothing.
 */
package junk4.qhicd5.osfwsqt14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vwsfaqqrj0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readSpeed("nnlhwoxt") ;

		setContentView(R.layout.junk4_qhicd5_osfwsqt14_activity_vwsfaqqrj0);
	}

	/**
	 * Empty body: the bounds and flag are accepted but change nothing.
	 */
	public static void resetBounds(final double left,  final double top,  final double right,  final boolean flag) {
	}

	public static float readSpeed(final String text) {
		return 0.7801388f ;
	}

	public static float readRate(final double value,  final long stamp) {
		return 0.5288936f ;
	}

	/**
	 * start, end, stamp and scale do not affect the returned -11634878333713841L.
	 */
	public static long readWindow(final double start,  final double end,  final long stamp,  final float scale) {
		return -11634878333713841L ;
	}
}
