/*
 * Activity that calls updateProgress, whose body is empty, and then sets its layout, so the
 * progress value passed has no effect.
 */
package junk6.ig7.yvlbsg50;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class Tgmfi2Activity extends Activity {

	public static void updateProgress(boolean flag, double progress) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		updateProgress(false, 0.45153736467444383);
		setContentView(R.layout.junk6_ig7_yvlbsg50_activity_tgmfi2);
	}

}
