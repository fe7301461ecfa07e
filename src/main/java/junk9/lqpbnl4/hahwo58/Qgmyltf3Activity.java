/*
 * Android screen that calls isActive during creation and then inflates its layout.
 */
package junk9.lqpbnl4.hahwo58;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qgmyltf3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive();
		setContentView(R.layout.junk9_lqpbnl4_hahwo58_activity_qgmyltf3);
	}
	/**
	 * Reports false on every call, with no state to consult.
	 */
	public static boolean isActive() {
		return false;}
}
