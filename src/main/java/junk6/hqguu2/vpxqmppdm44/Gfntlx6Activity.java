/*
 * Activity that calls isValid with fixed numbers before setting its layout; isValid answers false
 * for any input, including zero or NaN.
 */
package junk6.hqguu2.vpxqmppdm44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Gfntlx6Activity extends Activity {

	public static boolean isValid(double value, float first, float second) {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean isValid_result_Gfntlx6 = isValid(0.9146518264877105, 0.22308242F, 0.18574071F);
		setContentView(R.layout.junk6_hqguu2_vpxqmppdm44_activity_gfntlx6);
	}

}
