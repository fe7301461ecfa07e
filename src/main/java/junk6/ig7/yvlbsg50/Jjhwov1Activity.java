/*
 * Activity that calls getMarkerId with a fixed id and flag before setting its layout; getMarkerId
 * returns one constant for every input.
 */
package junk6.ig7.yvlbsg50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Jjhwov1Activity extends Activity {

	public static long getMarkerId(long id, boolean row) {
		return -3884028679019978592L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		long getMarkerId_result_Jjhwov1 = getMarkerId(7050027665421046453L, false);
		setContentView(R.layout.junk6_ig7_yvlbsg50_activity_jjhwov1);
	}

}
