/*
 * Calls getTitle, drops its string, then inflates the layout.
 */
package junk6.nbyxwp3.qcjmbd0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Gbviqd3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTitle(0.2986308980289297);
		setContentView(R.layout.junk6_nbyxwp3_qcjmbd0_activity_gbviqd3);
	}
	/**
	 * Takes a double, so it overloads rather than hides Activity's no-argument getTitle.
	 */
	public static String getTitle(double age) { return "ximbufo"; }
}
