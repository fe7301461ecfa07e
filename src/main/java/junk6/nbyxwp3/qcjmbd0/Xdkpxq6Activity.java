/*
 * Inflates the layout first, then calls getRatioFor on a fixed tag and drops the float it returns.
 */
package junk6.nbyxwp3.qcjmbd0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Xdkpxq6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_nbyxwp3_qcjmbd0_activity_xdkpxq6);
		getRatioFor("chaaxbcgnv");
	}
	public static float getMargin() { return 0.9246201F; }
	/**
	 * The tag is not read.
	 */
	public static float getRatioFor(String tag) { return 0.5361736F; }
}
