/*
 * Calls isActive, ignoring its answer, then inflates the layout; each static method returns a
 * fixed value, so call order does not matter.
 */
package junk6.nbyxwp3.qcjmbd0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Exxailnb2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk6_nbyxwp3_qcjmbd0_activity_exxailnb2);
	}
	public static long getTimeout() { return -5073809732850617584L; }
	public static boolean isActive() { return true; }
	public static boolean isLocked() { return true; }
	/**
	 * Returns the same duration whether high is true or false.
	 */
	public static long computeDuration(boolean high) { return 7044480134328062491L; }
	public static float getSpeed() { return 0.2122792F; }
}
