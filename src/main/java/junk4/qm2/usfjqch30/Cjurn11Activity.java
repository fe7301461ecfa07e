/*
 * Activity that calls computeLoad with fixed arguments before inflating its layout; its three
 * static helpers each return one literal regardless of input.
 */
package junk4.qm2.usfjqch30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Cjurn11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLoad("lxaxwifk",  false,  -7723729741431926471L,  0.9944202f) ;

		setContentView(R.layout.junk4_qm2_usfjqch30_activity_cjurn11);
	}

	/**
	 * Answers true for every flag and stamp, a false flag included.
	 */
	public static boolean isActive(final boolean flag,  final long stamp) {
		return true ;
	}

	public static double computeLoad(final String text,  final boolean flag,  final long stamp,  final float scale) {
		return 0.749665541526587d ;
	}

	/**
	 * Gives 0.018933246676757443 for any scale, count or text.
	 */
	public static double computeShare(final float scale,  final int count,  final String text) {
		return 0.018933246676757443d ;
	}
}
