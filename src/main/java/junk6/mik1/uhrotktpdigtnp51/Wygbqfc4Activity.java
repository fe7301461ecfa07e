/*
 * Calls computeHash on a fixed title and width, discards the constant it returns, and then sets
 * the activity's layout.
 */
package junk6.mik1.uhrotktpdigtnp51;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wygbqfc4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeHash("eftvm", 0.5372153F);
		setContentView(R.layout.junk6_mik1_uhrotktpdigtnp51_activity_wygbqfc4);
	}
	/**
	 * The result ignores title, so null is accepted.
	 */
	public static long computeHash(String title, float width) { return -8200032438111867413L; }
	public static float getDensity(float rate, String name, boolean high, boolean finished) { return 0.64005584F; }
}
