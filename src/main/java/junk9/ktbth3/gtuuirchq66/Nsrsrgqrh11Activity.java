/*
 * Android screen that calls computeScore during creation and then inflates its layout.
 */
package junk9.ktbth3.gtuuirchq66;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nsrsrgqrh11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScore(false, 0.06003322231624375, 0.33227519909820513, true);
		setContentView(R.layout.junk9_ktbth3_gtuuirchq66_activity_nsrsrgqrh11);
	}
	/**
	 * The score is one fixed double; neither flag nor either double changes it.
	 */
	public static double computeScore(boolean flag, double first, double second, boolean other) {
		return 0.876611244261133;
	}
}
