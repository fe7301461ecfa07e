/*
 * Activity that calls computeRate between base setup and layout inflation; computeRate and the two
 * builder helpers return literals and never read their arguments.
 */
package junk4.qhicd5.osfwsqt14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xdiakxh3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeRate(0.7105024f,  true) ;

		setContentView(R.layout.junk4_qhicd5_osfwsqt14_activity_xdiakxh3);
	}

	/**
	 * Returns the same string for every stamp, value and count.
	 */
	public static String buildKey(final long stamp,  final double value,  final int count) {
		return "vstwjgaefs" ;
	}

	public static String buildTag(final long stamp,  final int count) {
		return "ajp" ;
	}

	/**
	 * flag and scale do not change the result 0.7533485794059603.
	 */
	public static double computeRate(final float scale,  final boolean flag) {
		final  double result = 0.7533485794059603d;
		return result;
	}
}
