/*
 * Only inflates its layout in onCreate; init is not called from onCreate and has an empty body.
 */
package junk6.nbyxwp3.qcjmbd0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Amebo0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_nbyxwp3_qcjmbd0_activity_amebo0);
	}
	public static void init() { }
}
