/*
 * Android screen that calls selectMode during creation and then sets its layout.
 */
package junk9.ktbth3.gtuuirchq66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Stluuwnuo7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		selectMode(false);
		setContentView(R.layout.junk9_ktbth3_gtuuirchq66_activity_stluuwnuo7);
	}
	/**
	 * Returns the same int whether enabled is true or false.
	 */
	public static int selectMode(boolean enabled) {
		return 502518350;
	}
}
