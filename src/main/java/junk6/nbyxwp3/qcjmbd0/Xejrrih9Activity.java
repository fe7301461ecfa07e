/*
 * Calls isMatch on fixed coordinates and a string before inflating the layout, ignoring its
 * result; getCategory is not called from onCreate.
 */
package junk6.nbyxwp3.qcjmbd0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xejrrih9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isMatch(0.8204731F, 0.99759513F, 0.5159143973027265, "aasoh");
		setContentView(R.layout.junk6_nbyxwp3_qcjmbd0_activity_xejrrih9);
	}
	public static String getCategory() { return "fylskjyomy"; }
	/**
	 * Returns true for any inputs.
	 */
	public static boolean isMatch(float baseX, float offsetX, double offsetY, String baseY) { return true; }
}
