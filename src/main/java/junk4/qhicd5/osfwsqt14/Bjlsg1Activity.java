/*
 * Activity that calls computeCode with fixed text, value and stamp after base setup, then inflates
 * its layout.
 */
package junk4.qhicd5.osfwsqt14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Bjlsg1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeCode("kpqsv",  0.08763738332821669d,  7191522239571031920L) ;

		setContentView(R.layout.junk4_qhicd5_osfwsqt14_activity_bjlsg1);
	}

	/**
	 * Result is -1547392721 no matter the text, value or stamp, so null text does not throw.
	 */
	public static int computeCode(final String text,  final double value,  final long stamp) {
		final int result = -1547392721 ;
		return result;
	}
}
