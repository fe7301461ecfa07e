/*
 * Activity that calls computeHash with fixed values on creation and then sets its layout. Each of
 * its five static methods returns a constant, so no result depends on its arguments.
 */
package junk6.hqguu2.vpxqmppdm44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Qggfl0Activity extends Activity {

	public static String describeEntry(boolean url, long str, int parent, String text) {
		return "jrqayokwd";
	}

	public static int getPriority(float value) {
		return 1944050471;
	}

	public static double estimateWeight(String key, float weight, int prefix) {
		return 0.7660823672770418;
	}

	public static int getOffset(double value) {
		return 2121792788;
	}

	public static int computeHash(float value, long key, long count, boolean param) {
		return -586646596;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Changing any of these four arguments leaves the returned constant unchanged.
		int computeHash_result_Qggfl0 = computeHash(0.20310152F, -7021472624936540575L, 7835217514015692078L, true);
		setContentView(R.layout.junk6_hqguu2_vpxqmppdm44_activity_qggfl0);
	}

}
