/*
 * Calls computeToken with a fixed alpha and baseId, drops the negative long it returns, then
 * inflates the layout.
 */
package junk6.nbyxwp3.qcjmbd0;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ydhercxvo8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeToken(0.2055834864401469, "jaymtv");
		setContentView(R.layout.junk6_nbyxwp3_qcjmbd0_activity_ydhercxvo8);
	}
	/**
	 * Returns the same int whatever inputs are passed.
	 */
	public static int computeRank(boolean isValid, String grade, float baseX, int baseY) { return 987034257; }
	public static long computeToken(double alpha, String baseId) { return -1253314082481019171L; }
}
