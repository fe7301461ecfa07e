/*
 * Android screen that calls computeWeight during creation and then inflates its layout.
 */
package junk9.ktbth3.gtuuirchq66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Jkxtvvs12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeWeight(-4055905804849933417l);
		setContentView(R.layout.junk9_ktbth3_gtuuirchq66_activity_jkxtvvs12);
	}
	/**
	 * Yields one fixed double for any amount, including zero or negative values.
	 */
	public static double computeWeight(long amount) {
		return 0.35204954303333424;
	}
	public static String loadName() {
		return "jwlvfna";}
}
