/*
 * Activity that calls getFontSize with fixed arguments and then sets its layout. getFontSize,
 * getPageOffset and getLineSpacing each return a constant, so no argument, including a null
 * string, changes their results.
 */
package junk6.ig7.yvlbsg50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Lgqldtl10Activity extends Activity {

	public static float getFontSize(int index, double name, String syncData) {
		return 0.30015773F;
	}

	public static long getPageOffset(float position) {
		return 1201913551307110776L;
	}

	public static double getLineSpacing(float value, boolean param, float key, int flag) {
		return 0.032126137674435284;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float getFontSize_result_Lgqldtl10 = getFontSize(79823460, 0.6053572996386404, "yci");
		setContentView(R.layout.junk6_ig7_yvlbsg50_activity_lgqldtl10);
	}

}
