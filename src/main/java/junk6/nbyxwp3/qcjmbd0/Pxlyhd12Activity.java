/*
 * Calls adjustLevel, whose body is empty, with a fixed factor and seed, then inflates the layout;
 * getOffset is not called from onCreate.
 */
package junk6.nbyxwp3.qcjmbd0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Pxlyhd12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustLevel(0.87496793F, -968833935);
		setContentView(R.layout.junk6_nbyxwp3_qcjmbd0_activity_pxlyhd12);
	}
	public static float getOffset() { return 0.25577056F; }
	public static void adjustLevel(float factor, int seed) { }
}
