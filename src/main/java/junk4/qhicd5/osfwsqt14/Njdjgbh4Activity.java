/*
 * Activity that calls readLimit between base setup and layout inflation; its four static helpers
 * each return one literal and read no shared state.
 */
package junk4.qhicd5.osfwsqt14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Njdjgbh4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readLimit() ;

		setContentView(R.layout.junk4_qhicd5_osfwsqt14_activity_njdjgbh4);
	}

	public static int readBase() {
		return -969235052 ;
	}

	public static int readLimit() {
		return -1661192915 ;
	}

	/**
	 * text is not read, so null or empty input gives the same -1337592651.
	 */
	public static int findCode(final String text) {
		return -1337592651 ;
	}

	/**
	 * Returns 0.2915732723578941 whatever amount is, zero or NaN included.
	 */
	public static double scaleAmount(final double amount) {
		final  double result = 0.2915732723578941d ;
		return result ;
	}
}
