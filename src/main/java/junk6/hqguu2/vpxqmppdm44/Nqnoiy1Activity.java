/*
 * Activity that reads getScore during onCreate and then sets its layout; both static methods
 * return fixed floats, and computeRank ignores its flag and input.
 */
package junk6.hqguu2.vpxqmppdm44;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Nqnoiy1Activity extends Activity {

	public static float getScore() {
		return 0.7897557F;
	}

	public static float computeRank(boolean param, float param2) {
		return 0.59819037F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		float getScore_result_Nqnoiy1 = getScore();
		setContentView(R.layout.junk6_hqguu2_vpxqmppdm44_activity_nqnoiy1);
	}

}
