/*
 * Activity that inflates its layout and then calls checkPair with two fixed strings, a double and
 * a long.
 */
package junk4.qm2.usfjqch30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Fwqhqqad1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_qm2_usfjqch30_activity_fwqhqqad1);
		checkPair("oetjyjsn",  "rdpfcv",  0.373193499853432d,  889413587257157929L) ;

	}

	/**
	 * Returns false even when first and second are equal, since neither is compared.
	 */
	public static boolean checkPair(final String first,  final String second,  final double value,  final long stamp) {
		return false ;
	}
}
