/*
 * Activity that calls calculateRate with fixed arguments before setting its layout; calculateRate
 * and getMessage both return constants, and calculateRate ignores its flag, value and time.
 */
package junk6.hqguu2.vpxqmppdm44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Wmkoyex4Activity extends Activity {

	public static float calculateRate(boolean flag, double value, long time) {
		return 0.26092422F;
	}

	public static String getMessage() {
		return "hnw";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float calculateRate_result_Wmkoyex4 = calculateRate(true, 0.29659729767116705, -5771737131041890949L);
		setContentView(R.layout.junk6_hqguu2_vpxqmppdm44_activity_wmkoyex4);
	}

}
