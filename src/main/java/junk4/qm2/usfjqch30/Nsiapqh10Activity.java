/*
 * Activity that calls readMode with false between base setup and inflating its layout.
 */
package junk4.qm2.usfjqch30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nsiapqh10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readMode(false) ;

		setContentView(R.layout.junk4_qm2_usfjqch30_activity_nsiapqh10);
	}

	/**
	 * Returns -616520426 for both flag values.
	 */
	public static int readMode(final boolean flag) {
		return -616520426 ;
	}
}
