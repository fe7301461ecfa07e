/*
 * Calls computeIndex with fixed floats and a flag, ignores the negative int it returns, then
 * inflates the layout.
 */
package junk6.nbyxwp3.qcjmbd0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Llntigiyn1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeIndex(0.13173163F, 0.011520803F, true, 0.35368055F);
		setContentView(R.layout.junk6_nbyxwp3_qcjmbd0_activity_llntigiyn1);
	}
	/**
	 * No argument affects the result.
	 */
	public static int computeIndex(float score, float bias, boolean high, float height) { return -452600032; }
}
