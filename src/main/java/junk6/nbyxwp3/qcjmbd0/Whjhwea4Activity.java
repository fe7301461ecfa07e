/*
 * Only inflates its layout; computeDistance is not called from onCreate and returns one fixed
 * double for any two strings, including null ones.
 */
package junk6.nbyxwp3.qcjmbd0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Whjhwea4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_nbyxwp3_qcjmbd0_activity_whjhwea4);
	}
	public static double computeDistance(String age1, String age2) { return 0.21981790931874767; }
}
