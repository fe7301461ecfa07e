/*
 * Activity that calls refreshView after base setup and then inflates its layout; refreshView and
 * applyTheme have empty bodies.
 */
package junk4.qm2.usfjqch30;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xmmhdmjgr7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		refreshView() ;

		setContentView(R.layout.junk4_qm2_usfjqch30_activity_xmmhdmjgr7);
	}

	/**
	 * None of the four arguments changes the returned 0.08939296f.
	 */
	public static float computeMargin(final double value,  final boolean first,  final String text,  final boolean second) {
		return 0.08939296f ;
	}

	public static void applyTheme(final String theme) {
	}

	public static void refreshView() {
	}
}
