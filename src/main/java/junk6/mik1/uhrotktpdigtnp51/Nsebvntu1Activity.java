/*
 * Calls applyDelay with a fixed index and ignores its result before inflating the layout, so
 * nothing is delayed and no state carries over.
 */
package junk6.mik1.uhrotktpdigtnp51;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nsebvntu1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyDelay(-1635014529);
		setContentView(R.layout.junk6_mik1_uhrotktpdigtnp51_activity_nsebvntu1);
	}
	public static float getAlpha() { return 0.008328497F; }
	public static double applyDelay(int index) { return 0.6606231148862177; }
}
