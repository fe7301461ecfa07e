/*
 * Activity that calls getLabel on creation and then inflates its layout; each static method
 * returns a fixed string, number or false, whatever arguments it receives.
 */
package junk6.hqguu2.vpxqmppdm44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Emkfnk8Activity extends Activity {

	public static String getLabel() {
		return "ojlsjxykrh";
	}

	public static String formatEntry(int index, float value, int count, boolean flag) {
		return "mhet";
	}

	public static int computeCode(long id, int offset, int length) {
		return -506752348;
	}

	public static long getTimestamp() {
		return -4480839157051661327L;
	}

	public static boolean isEnabled(float x, long id, float y, int count) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getLabel takes no input, so this call yields the same string every time the activity is
		// created.
		String getLabel_result_Emkfnk8 = getLabel();
		setContentView(R.layout.junk6_hqguu2_vpxqmppdm44_activity_emkfnk8);
	}

}
