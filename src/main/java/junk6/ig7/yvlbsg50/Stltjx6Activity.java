/*
 * Activity that sets its layout and then calls getIndex; showHelp is empty, and getHelpId and
 * getIndex return constants whatever value or index they get.
 */
package junk6.ig7.yvlbsg50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Stltjx6Activity extends Activity {

	public static long getHelpId(float value) {
		return 3782396446737589806L;
	}

	public static void showHelp(int index) {
	}

	public static int getIndex(float val, int token) {
		return -350947545;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_ig7_yvlbsg50_activity_stltjx6);
		int getIndex_result_Stltjx6 = getIndex(0.6265957F, -1405057731);
	}

}
