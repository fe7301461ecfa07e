/*
 * Activity that inflates its layout and then calls readHost; each of its static helpers returns a
 * fixed literal and keeps no state.
 */
package junk4.qhicd5.osfwsqt14;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Usfipd6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_qhicd5_osfwsqt14_activity_usfipd6);
		readHost() ;

	}

	public static String readHost() {
		return "yhtb" ;
	}

	/**
	 * text, flag and stamp are not read; the result is -1995470645 on every call, even with null
	 * text.
	 */
	public static int computeHash(final String text,  final boolean flag,  final long stamp) {
		return -1995470645 ;
	}

	public static float readFactor() {
		return 0.50953513f ;
	}

	public static long readTicks() {
		return 5706508200776698878L ;
	}
}
