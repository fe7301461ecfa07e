/*
 * Calls recordEvent, whose body is empty, with fixed values before inflating the layout, so
 * nothing is recorded; clearCache likewise does nothing.
 */
package junk6.nbyxwp3.qcjmbd0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yvvnrfvay5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordEvent(0.95018506F, -410796602820224899L, 0.6926540427732073);
		setContentView(R.layout.junk6_nbyxwp3_qcjmbd0_activity_yvvnrfvay5);
	}
	public static void clearCache() { }
	public static void recordEvent(float speed, long age, double grade) { }
	/**
	 * Returns one fixed double for any offsetX.
	 */
	public static double getPower(float offsetX) { return 0.8294973770823407; }
}
