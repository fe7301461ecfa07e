/*
 * Reads getRate, a fixed float, and discards it before setting the content view, so onCreate's
 * only visible effect is the layout.
 */
package junk6.nbyxwp3.qcjmbd0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Pyhvij10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getRate();
		setContentView(R.layout.junk6_nbyxwp3_qcjmbd0_activity_pyhvij10);
	}
	public static float getRate() { return 0.16707295F; }
}
