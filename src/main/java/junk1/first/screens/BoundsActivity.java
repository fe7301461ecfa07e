/*
 * Creates an activity that shows one fixed layout after calling a static bounds check and
 * discarding its result.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class BoundsActivity extends Activity {
	/**
	 * Always true, whatever the arguments.
	 */
	public static boolean isWithinBounds(int input, float limit, float scale) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isWithinBounds(137720957, 0.8087823F, 0.68508846F);
		setContentView(R.layout.junk1_ox7_qgvnr55_activity_jsjwpd0);
	}

}
