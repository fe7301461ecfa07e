/*
 * Android screen that sets its layout first and then calls clearState; both static helpers have
 * empty bodies.
 */
package junk9.lqpbnl4.hahwo58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Meapyjnvw4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_lqpbnl4_hahwo58_activity_meapyjnvw4);
		clearState();
	}
	/**
	 * Ignores all four arguments and changes no state.
	 */
	public static void applyOffset(long stamp, int first, int second, float weight) {
}
	public static void clearState() {
	}
}
