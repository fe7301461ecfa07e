/*
 * Android screen that calls sampleLevel during creation and then shows its layout; both helpers
 * return constants.
 */
package junk9.ktbth3.gtuuirchq66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xlhwvr3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sampleLevel(-7781470112001571411l, true, 0.21833999782977065, 0.7828425881893876);
		setContentView(R.layout.junk9_ktbth3_gtuuirchq66_activity_xlhwvr3);
	}
	public static String labelFor(double value) {
		return "drxwdmxn";}
	/**
	 * Gives one fixed float for any stamp, flag and pair of doubles.
	 */
	public static float sampleLevel(long stamp, boolean flag, double first, double second) {
		return 0.6445733f;
}
}
