/*
 * Activity that calls readPriority with a fixed stamp before inflating its layout.
 */
package junk4.qm2.usfjqch30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Oqxhj2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readPriority(-5114046951284498338L) ;

		setContentView(R.layout.junk4_qm2_usfjqch30_activity_oqxhj2);
	}

	/**
	 * Gives 1078833775 for every stamp, negative ones included.
	 */
	public static int readPriority(final long stamp) {
		return 1078833775 ;
	}
}
