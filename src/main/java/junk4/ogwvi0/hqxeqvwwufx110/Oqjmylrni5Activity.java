/*
 * Activity that calls findIndex with a fixed text and scale between base setup and layout
 * inflation; the other static helpers share no state and either return literals or do nothing.
 */
package junk4.ogwvi0.hqxeqvwwufx110;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Oqjmylrni5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		findIndex("hbojxohav",  0.5940179f) ;

		setContentView(R.layout.junk4_ogwvi0_hqxeqvwwufx110_activity_oqjmylrni5);
	}

	public static long readTimeout(final float scale,  final String text,  final boolean flag) {
		return 3253492096273751179L ;
	}

	/**
	 * Result is -1106418663 for any text, null included, since text is never read.
	 */
	public static int findIndex(final String text,  final float scale) {
		return -1106418663 ;
	}

	/**
	 * Body is empty, so calling it changes nothing.
	 */
	public static void resetState(final float scale,  final double value) {
	}

	public static long readSeed() {
		return 8073968342542522631L ;
	}

	public static String readTitle() {
		return "leqyynam" ;
	}
}
