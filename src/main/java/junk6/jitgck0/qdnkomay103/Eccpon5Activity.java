/*
 * Shows a screen that calls setLimit before setting its layout. setLimit has an empty body, so no
 * limit is stored anywhere. estimateCost returns a constant for any arguments.
 */
package junk6.jitgck0.qdnkomay103;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Eccpon5Activity extends Activity {

	public static double estimateCost(float value, long total, String score) {
		return 0.5045500459787798d;
	}

	public static void setLimit(long value, boolean source) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setLimit(-5737821387628190188l, false);

		setContentView(R.layout.junk6_jitgck0_qdnkomay103_activity_eccpon5);
	}
}
