/*
 * Creates an activity that shows one fixed layout, first calling a static check whose result is
 * thrown away.
 */
package junk1.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.funwatch.R;

public class AccessActivity extends Activity {
	/**
	 * Ignores all three arguments and always returns true.
	 */
	public static boolean isAllowed(float first, float second, String name) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isAllowed(0.28509682F, 0.80783886F, "xwsvjkadbn");
		setContentView(R.layout.junk1_ox7_qgvnr55_activity_qhlki2);
	}

}
