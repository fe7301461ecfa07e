/*
 * Shows one fixed layout and then calls adjustVolume. Its body is empty, so the level and gain
 * arguments have no effect.
 */
package junk8.amy1.untcsaiyhfnsl9;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Vwevofr1Activity extends Activity {
	public static void adjustVolume(double level, float gain) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_amy1_untcsaiyhfnsl9_activity_vwevofr1);

		adjustVolume(0.6224317232881329, 0.45855737F);
	}
}
