/*
 * Activity that calls getDetailCode with fixed arguments and then shows its layout; both static
 * methods return constants without reading the text, id, flag or number passed to them.
 */
package junk6.hqguu2.vpxqmppdm44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Ntolhfi5Activity extends Activity {

	public static float measureText(float size, String text, String previous) {
		return 0.1828596F;
	}

	public static int getDetailCode(long id, String text, boolean name, double value) {
		return -932156586;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		int getDetailCode_result_Ntolhfi5 = getDetailCode(696754198554283938L, "duo", true, 0.3559590866605449);
		setContentView(R.layout.junk6_hqguu2_vpxqmppdm44_activity_ntolhfi5);
	}

}
