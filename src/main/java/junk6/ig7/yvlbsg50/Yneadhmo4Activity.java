/*
 * Activity that calls getScanCount with two fixed doubles and then sets its layout; getScanCount
 * and getScanTime return constants, so start, end, text and time never change their results.
 */
package junk6.ig7.yvlbsg50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Yneadhmo4Activity extends Activity {

	public static int getScanCount(double start, double end) {
		return -1285448276;
	}

	public static long getScanTime(double key, String text, long time) {
		return -3400838423896288032L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int getScanCount_result_Yneadhmo4 = getScanCount(0.0450155692340074, 0.10935244370779662);
		setContentView(R.layout.junk6_ig7_yvlbsg50_activity_yneadhmo4);
	}

}
