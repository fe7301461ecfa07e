/*
 * Activity that performs base setup, calls countItems, then inflates its layout; its three static
 * helpers read no shared state and each returns one fixed number.
 */
package junk4.ogwvi0.hqxeqvwwufx110;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Oqhdsgy3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems(4239582690526402169L) ;

		setContentView(R.layout.junk4_ogwvi0_hqxeqvwwufx110_activity_oqhdsgy3);
	}

	/**
	 * Returns -8104666383083668881L whatever index or scale is passed.
	 */
	public static long readOffset(final int index,  final float scale) {
		final long result = -8104666383083668881L ;
		return result;
	}

	public static int countItems(final long stamp) {
		final  int result  = -2093976798;
		return result;
	}

	/**
	 * Neither flag, count nor stamp affects the result, which is 93891754 on every call.
	 */
	public static int countTotal(final boolean flag,  final int count,  final long stamp) {
		return 93891754 ;
	}
}
